/*
 * Collects a business's address, email and Instagram, Twitter and Facebook handles, and submits
 * them through a view model shared with the host activity. On view creation the fields are
 * prefilled from the view model's businessRequestParams. The text watchers and the validated
 * submit button are wired first, and then the result observer. On submit, the field values are
 * written back into those same params, and either an update or a registration is started. The
 * observer hides the progress bar, shows a toast, and on success restarts MainActivity as a fresh
 * task.
 */
package com.norvofen.noja360.modules.business_information.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.afollestad.vvalidator.form
import com.norvofen.noja360.MainActivity
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentLocationOnlinePresenceBinding
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.network.ResponseStatus

class BusinessMoreInfoFormFragment : Fragment(R.layout.fragment_location_online_presence) {

    private lateinit var userPreferences: UserPreferences
    private lateinit var sessionManager: SessionManager
    lateinit var businessInformationViewModel: BusinessInformationViewModel

    internal lateinit var binding: FragmentLocationOnlinePresenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so params filled on earlier form screens of the same activity
        // are still present here.
        businessInformationViewModel =
            ViewModelProvider(requireActivity()).get(BusinessInformationViewModel::class.java)

        sessionManager = SessionManager(requireContext())
        userPreferences = UserPreferences(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLocationOnlinePresenceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Runs after setupViews so that setText fires the text watchers, and the button starts
        // enabled or disabled to match the prefilled values.
        populateFieldsWithUserData()
        observeData()
    }

    private fun observeData() {
        // The emitted value is ignored; the outcome is read from responseStatus, so that field
        // must be set before this LiveData emits.
        businessInformationViewModel.onBusinessRegistered.observe(viewLifecycleOwner, {
            binding.progressBar.visibility = View.GONE
            if (businessInformationViewModel.responseStatus == ResponseStatus.SUCCESS) {
                Toast.makeText(requireContext(), "Saved", Toast.LENGTH_SHORT).show()
                navigateToMain()
            } else {
                Toast.makeText(requireContext(), "An error occured, Please try again!", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun setupViews() {
        binding.tvBack.setOnClickListener {
            it.findNavController().popBackStack()
        }
        binding.editBusinessAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher looks only at its own field, so the button follows whichever
                // watched field changed last; with prefilled data that is the email, since it is
                // set after the address.
                if (s?.length!! > 0) {
                    enableButton(true)
                } else {
                    enableButton(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.editEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.length!! > 0) {
                    enableButton(true)
                } else {
                    enableButton(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // The submitWith block runs only when every input in this form passes validation, so an
        // invalid email stops the submit here.
        form {
            input(binding.editEmailAddress) {
                isEmail()
            }
            submitWith(binding.buttonDone) {
                // The shared params object is changed in place, and the view model call below
                // sends that same object.
                val params = businessInformationViewModel.businessRequestParams
                params.address = binding.editBusinessAddress.text.toString()
                params.email = binding.editEmailAddress.text.toString()
                params.instagram = binding.editInstagramHandle.text.toString()
                params.twitter = binding.editTwitterHandle.text.toString()
                params.facebook = binding.editFacebookHandle.text.toString()
                // The progress bar is hidden again only in the observer in observeData, when
                // onBusinessRegistered emits.
                binding.progressBar.visibility = View.VISIBLE
                // isProfileUpdate decides whether an existing business is updated or a new one is
                // registered; both results come back through the same observer.
                if (businessInformationViewModel.isProfileUpdate) {
                    businessInformationViewModel.updateBusinessInformation()
                } else {
                    businessInformationViewModel.registerBusiness()
                }
            }
        }
    }

    private fun populateFieldsWithUserData() {
        val params = businessInformationViewModel.businessRequestParams
        binding.editBusinessAddress.setText(params.address)
        binding.editEmailAddress.setText(params.email)
        binding.editInstagramHandle.setText(params.instagram)
        binding.editTwitterHandle.setText(params.twitter)
        binding.editFacebookHandle.setText(params.facebook)
    }

    private fun navigateToMain() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
        // Start a fresh task so the user can't navigate back into the form
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun enableButton(enable: Boolean) {
        // isActivated is set along with isEnabled so that backgrounds keyed to the activated state
        // change with the enabled state.
        binding.buttonDone.run {
            isEnabled = enable
            isActivated = enable
        }
    }
}
