/*
 * Runs the welcome screen that lets a new user add customers or move on. On the first launch it
 * clears the first-login flag and stays here; on any later launch it goes straight to the
 * dashboard. The buttons open the new-customer form, the phone contact picker, the dashboard or
 * the survey dialog. Contacts picked in the picker come back through onActivityResult and go to
 * WelcomeViewModel, which saves them. The fragment watches two LiveData values from the view model
 * to switch between the import prompt and the loading layout, and to show how many contacts were
 * imported.
 */
package com.norvofen.noja360.modules.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentWelcomeBinding
import com.norvofen.noja360.modules.survey.NewSurveyDialog
import com.norvofen.nojacontactpicker.NojaContactPicker
import com.norvofen.nojacontactpicker.model.NojaContactPickerItem
import com.norvofen.nojacontactpicker.model.PhoneContact
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeFragment : Fragment(R.layout.fragment_welcome) {
    private val viewModel by viewModel<WelcomeViewModel>()
    private var _binding: FragmentWelcomeBinding? = null
    /**
     * This throws when _binding is null, so it may only be used after onCreateView has set
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * This is assigned at the start of onViewCreated, and any read before that throws.
     */
    private lateinit var userPreferences: UserPreferences
    companion object{
        val TAG = WelcomeFragment::class.java.name
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userPreferences = UserPreferences(view.context)
        // The flag is switched off here, so every later launch takes the else branch.
        if(userPreferences.isFirstLogin){
            userPreferences.isFirstLogin = false
        }else{
            navigateToDashboard()
        }

        (activity as AppCompatActivity).supportActionBar?.show()
        activity?.title = "Noja"
        binding.layoutLoadingContacts?.visibility = View.GONE

        binding.buttonAddNewFormCustomer?.setOnClickListener {
            openNewCustomerForm()
        }

        binding.buttonAddFromPhoneCustomer.setOnClickListener {
            openPhoneContactList()
        }

        binding.btnGetStarted.setOnClickListener {
            navigateToDashboard()
        }

        binding.btnCreateNow.setOnClickListener {
            NewSurveyDialog().show(parentFragmentManager, "Survey")
        }

        // A true value swaps the import prompt for the loading layout; false brings the import
        // prompt back and hides the loading layout.
        viewModel.onContactsImporting.observe(viewLifecycleOwner) {
            if(it){
                binding.layoutImportContact.visibility = View.GONE
                binding.layoutLoadingContacts.visibility = View.VISIBLE
            }else{
                binding.layoutImportContact.visibility = View.VISIBLE
                binding.layoutLoadingContacts.visibility = View.GONE
            }
        }

        viewModel.onContactSaved.observe(viewLifecycleOwner){
            // After two successful saves, for example, this reads "2 Contact(s) Imported".
            binding.tvLoadingContactCount.text = "${viewModel.contactsImportedCount} Contact(s) Imported"
            // The count only goes up on successful saves. If three contacts are picked and one
            // fails, the count stops at 2 against a size of 3, so the flag stays unset.
            if(viewModel.contactsImportedCount == viewModel.importedContacts.size){
                userPreferences.hasAddedAContact = true
            }
            Toast.makeText(requireContext(),"Contact has been added",Toast.LENGTH_SHORT).show()
            binding.layoutImportContact.visibility = View.VISIBLE
            binding.layoutLoadingContacts.visibility = View.GONE
        }
    }

    private fun navigateToDashboard(){
        // No Transaction is passed, so the action's argument defaults to null.
        val directions = WelcomeFragmentDirections.actionWelcomeFragmentToNavFragment()
        findNavController().navigate(directions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The 3000 must match the request code given in openPhoneContactList. Results that were
        // cancelled or that carry other codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            handleContactPickerResult(NojaContactPicker.getSelectedContacts(data))
        }
    }

    private fun openNewCustomerForm() {
        findNavController().navigate(R.id.action_welcomeFragment_to_newCustomerFragment)
    }

    private fun openPhoneContactList() {
        val contactPicker = NojaContactPicker()
        contactPicker.startPickerForResult(this,NojaContactPickerItem(), 3000)
    }

    private fun handleContactPickerResult(contacts: ArrayList<PhoneContact>?) {
        // A null list is skipped. Otherwise the list replaces the view model's importedContacts
        // before the save, because the save reads that field.
        contacts?.let { contacts ->
            viewModel.importedContacts = contacts
            viewModel.saveImportedCustomerContacts()
        }
    }
}
