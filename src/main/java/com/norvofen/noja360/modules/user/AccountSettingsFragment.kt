/*
 * Shows and edits the signed-in user's account settings: app lock, notification and email
 * switches, business details, employee shortcuts, referral links and logout. The view is inflated
 * in onCreateView and released in onDestroyView, and all wiring happens in onViewCreated. Switch
 * states are first read from UserPreferences, then listeners write each change back. The lock
 * switch also calls the profile view model or opens the PIN screen. Employee rows and the referral
 * card navigate through the activity's navigation controller. Logout clears the session and local
 * customer and transaction data before returning to login.
 */
package com.norvofen.noja360.modules.user

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.norvofen.noja360.BaseApplication
import com.norvofen.noja360.R
import com.norvofen.noja360.data.SessionManager
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentAccountBinding
import com.norvofen.noja360.modules.biometrics.PinActivity
import com.norvofen.noja360.modules.business_information.BusinessInformationActivity
import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.login.LoginActivity
import com.norvofen.noja360.modules.transaction.viewModels.TransactionViewModel
import com.norvofen.noja360.notifications.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountSettingsFragment : Fragment() {

    private lateinit var userPreferences: UserPreferences
    private var _binding: FragmentAccountBinding? = null
    private lateinit var coroutineScope: CoroutineScope
    private val customerViewModel: CustomersListViewModel by viewModel()
    private val transactionViewModel: TransactionViewModel by viewModel()
    private val businessInformationViewModel: BusinessInformationViewModel by viewModel()
    private val userProfileViewModel: UserProfileViewModel by viewModel()
    private val notificationHelper: NotificationHelper by inject()
    private val sessionManager: SessionManager by inject()
    /**
     * Lazy, so the controller is looked up once, on first tap, from the activity's fragment_main
     * host. It is null if the fragment has no activity, and then the navigate calls below do
     * nothing.
     */
    val actNavCon by lazy { activity?.findNavController(R.id.fragment_main) }
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // it sits on the back stack.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        userPreferences = UserPreferences(requireContext())
        coroutineScope = CoroutineScope(Dispatchers.IO)
        _binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Employee accounts do not see the employee management section.
        if(sessionManager.isEmployee){
            binding.containerEmployee.visibility = View.GONE
        }

        // Initial states are set before any listener is attached, so restoring them does not run
        // the listeners' side effects.
        binding.switchLock.isChecked = userPreferences.isLockEnabled
        binding.switchTarget.isChecked = userPreferences.salesTargetNotifs
        binding.switchCustomer.isChecked = userPreferences.weeklyEmails

        // Loads the profile for the id of the user in the current session.
        userProfileViewModel.getUser(SessionManager(requireContext()).user.id)
        binding.tvPhone.text = BaseApplication.sessionManager.user.mobile
        binding.tvBusiness.text = businessInformationViewModel.businessInfo.name

        binding.switchLock.setOnCheckedChangeListener { buttonView, isChecked ->
            userPreferences.isLockEnabled = isChecked && userPreferences.userPinCode != ""
            if (isChecked) {
                // An empty stored PIN means none was set yet; turning the lock on then opens PIN
                // setup instead of activating, and the setup screen enables the lock once the PIN
                // is saved.
                if (userPreferences.userPinCode == "") {
                    navigateToPinActivity("pin_setup")
                } else {
                    // A stored PIN is sent again on activation, so turning the lock back on does
                    // not ask for a new one.
                    userProfileViewModel.activatePin(userPreferences.userPinCode.toString())
                }

            } else {
                // Switching off deactivates the PIN through the view model but leaves the stored
                // PIN in place.
                userProfileViewModel.deactivatePin()
            }
        }

        binding.switchCustomer.setOnCheckedChangeListener { buttonView, isChecked ->
            userPreferences.weeklyEmails = isChecked
        }

        binding.switchTarget.setOnCheckedChangeListener { buttonView, isChecked ->
            userPreferences.salesTargetNotifs = isChecked
            // Turning sales-target notifications off stops helper entries 0 and 1. Turning them on
            // only saves the preference.
            if (!isChecked){
                notificationHelper.stop(0,requireContext())
                notificationHelper.stop(1,requireContext())
            }

        }

        binding.buttonEdit.setOnClickListener {
            val intent = Intent(requireContext(), BusinessInformationActivity::class.java)
            // Opens the business screen with the extra "business" set to "update".
            intent.putExtra("business", "update")
            startActivity(intent)
        }

        // Each employee action has three tappable views, the title, the description and the arrow
        // button, and all three lead to the same destination.
        binding.tvAddEmployee.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_addEmployeeFragment)
        }

        binding.tvAddEmployeeDesc.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_addEmployeeFragment)
        }

        binding.btnAddEmployeeMore.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_addEmployeeFragment)
        }

        binding.tvManageEmployee.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_myEmployeeFragment)
        }

        binding.tvManageEmployeeDesc.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_myEmployeeFragment)
        }

        binding.btnManageEmployeeMore.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_myEmployeeFragment)
        }

        binding.cardReferral.setOnClickListener {
            actNavCon?.navigate(R.id.action_navFragment_to_referralLinksFragment)
        }

        binding.logoutBtn.setOnClickListener {
            val builder = AlertDialog.Builder(requireContext())
            // The dialog is cancelable, so tapping outside it or pressing back dismisses it the
            // same way as Cancel.
            builder.setMessage("Are you sure you want to logout").setCancelable(true)
                .setPositiveButton("Logout") { prompt, id ->
                    prompt.dismiss()
                    // The session is ended first, then locally cached customers and transactions
                    // are deleted, so the next user starts with no leftover data.
                    BaseApplication.sessionManager.logUserOut()
                    customerViewModel.deleteAllCustomers()
                    transactionViewModel.deleteAllTransactions()
                    val intentC = Intent(context, LoginActivity::class.java)
                    startActivity(intentC)
                    // Finishing the host activity removes it from the back stack, so pressing back
                    // from login does not return to the signed-in screens.
                    activity?.finish()

                }
                .setNegativeButton("Cancel") { prompt, id ->
                    prompt.cancel()
                }
            val alert = builder.create()
            alert.setTitle("Confirmation")
            alert.show()
        }

    }

    /**
     * Opens the PIN screen with lockType passed under "pin_intent". The only caller passes
     * "pin_setup".
     */
    private fun navigateToPinActivity(lockType: String) {
        val intent = Intent(requireContext(), PinActivity::class.java)
        intent.putExtra("pin_intent", lockType)
        startActivity(intent)
    }

}
