/*
 * Collects a business name and whether the business is registered, then either continues the form
 * or registers the business and restarts the app's main screen. Input goes from the name field and
 * the two cards into the activity-scoped view model's businessRequestParams when the button is
 * tapped. The button's label is set once in setupViews and decides what the tap does: "Continue"
 * moves on to the industry step, while "Proceed to dashboard" calls registerBusiness and waits for
 * onBusinessRegistered. onViewCreated must read the "business" argument before setupViews picks
 * the label, and it must install the card listeners before populateFieldsWithUserData clicks them.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentBusinessNameRegistrationBinding
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import org.koin.android.ext.android.inject

class BusinessNameRegistrationFormFragment :
    Fragment(R.layout.fragment_business_name_registration) {
    private var _binding: FragmentBusinessNameRegistrationBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private val userPreferences:UserPreferences by inject()

    private lateinit var businessInformationViewModel: BusinessInformationViewModel

    /**
     * Holds the value of the last card tapped and is copied into the request params on each tap of
     * the button.
     */
    private var businessRegistered=false

    /**
     * Only whether this is null matters, and its text is never read. It is non-null only when the
     * arguments hold a "business" entry.
     */
    private var isUpdate:String?=null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBusinessNameRegistrationBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity scope lets the request params outlive this fragment, so the later form
        // steps read the same values.
        businessInformationViewModel = ViewModelProvider(requireActivity())[BusinessInformationViewModel::class.java]

        // If there are no arguments or no "business" key, this gives null and the screen is
        // treated as a first entry.
        isUpdate=arguments?.takeIf { it.containsKey("business") }?.getString("business")

        if(isUpdate!=null){
            businessInformationViewModel.isProfileUpdate = true
        }

        setupViews()
        observeData()
        populateFieldsWithUserData()
    }

    private fun observeData() {
        // Scoped to viewLifecycleOwner so a recreated view gets a fresh observer; a false result
        // counts as failure and keeps the user on this screen.
        businessInformationViewModel.onBusinessRegistered.observe(viewLifecycleOwner) {
            binding.progressBar.isGone = true
            if (it == true) {
                userPreferences.isFirstBusinessEdit=false
                navigateToMain()
            } else {
                Snackbar.make(binding.progressBar, "Login Error! Try again", 1500).show()

            }
        }
    }

    private fun populateFieldsWithUserData() {
        // setText fires afterTextChanged, which keeps the button disabled until a card is active,
        // even when a name is restored.
        val businessName=businessInformationViewModel.businessRequestParams.businessName
        binding.editBusinessName.setText(businessName)

        // Restoring through performClick runs the card listeners, so both the highlight and
        // businessRegistered match the stored value. A null value leaves both cards unselected.
        if(businessInformationViewModel.businessRequestParams.isRegistered!=null){
          val registered=   businessInformationViewModel.businessRequestParams.isRegistered
            when (registered) {
                true -> {
                    binding.cardYes.performClick()
                }

                false -> {
                    binding.cardNo.performClick()
                }

                else -> {}
            }
        }
    }

    private fun setupViews() {
        binding.llViewYesNo.clipToOutline = false
        binding.llKbYesNo.clipToOutline = false
        // This flag is set to false only after a successful registration in observeData.
        val isFirstTimeEdit=userPreferences.isFirstBusinessEdit

        // The label chosen here also decides the click action below, since the click handler
        // branches on this exact text. Editing an existing business always continues the form.
        if(isFirstTimeEdit && isUpdate == null){
            binding.buttonContinue.text="Proceed to dashboard"
        }else{
            binding.buttonContinue.text="Continue"
        }

        binding.editBusinessName.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The button is enabled only with a non-empty name and an active card. For
                // example, typing "abc" before choosing a card leaves it disabled.
                if (s.isEmpty() || (!binding.cardYes.isActivated && !binding.cardNo.isActivated))  {
                    binding.buttonContinue.isActivated = false
                    binding.buttonContinue.isEnabled = false
                } else{
                    binding.buttonContinue.isActivated = true
                    binding.buttonContinue.isEnabled = true

                }
            }
        })

        binding.buttonContinue.setOnClickListener {

            // Both values are stored before the branch, so each path carries the current input.
            businessInformationViewModel.businessRequestParams.businessName=binding.editBusinessName.text.toString()
            businessInformationViewModel.businessRequestParams.isRegistered=businessRegistered

            when (binding.buttonContinue.text) {
                // The request params above are stored, then the form goes on to the industry list
                "Continue" -> {
                    findNavController().navigate(BusinessNameRegistrationFormFragmentDirections.actionKnowBusinessFragmentToIndustryFragment())
                }

                "Proceed to dashboard" -> {
                    businessInformationViewModel.registerBusiness()
                    // The observer in observeData hides this spinner again when a result arrives.
                    binding.progressBar.isGone = false
                }
            }
        }

        setupCards()
    }

    private fun setupCards() {

        // Each card activates itself and clears the other. It also enables the button here,
        // because the text watcher only reacts to edits and would miss a card chosen after the
        // name was typed.
        binding.cardYes.setOnClickListener {
            businessRegistered = true
            it.isActivated = true
            binding.cardNo.isActivated = false

            if (binding.editBusinessName.text.isNotEmpty()) {
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.isActivated = true
            }
        }

        binding.cardNo.setOnClickListener {
            businessRegistered = false
            it.isActivated = true
            binding.cardYes.isActivated = false

            if (binding.editBusinessName.text.isNotEmpty()) {
                binding.buttonContinue.isEnabled = true
                binding.buttonContinue.isActivated = true
            }
        }
    }

    private fun navigateToMain() {
        // NEW_TASK with CLEAR_TASK removes the current task, so Back cannot return to this form.
        startActivity(Intent(requireActivity(), MainActivity::class.java).apply {
            flags= Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }

}
