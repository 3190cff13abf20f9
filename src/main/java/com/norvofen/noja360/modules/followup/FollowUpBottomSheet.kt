/*
 * Shows a bottom sheet of quick actions for one customer, passed in the fragment arguments under
 * "customer". onCreate reads the customer before onCreateView builds the sheet, so the labels and
 * click handlers use the value set there. Call and chat publish RxBus events that carry the mobile
 * number. Reminder opens CreateReminderActivity with the customer as an extra. Feedback, gift and
 * note all navigate through the activity's NavController to the same destination.
 */
package com.norvofen.noja360.modules.followup

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.noja360.R
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.viewModels.CustomerDetailsViewModel
import com.norvofen.noja360.modules.reminder.CreateReminderActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

class FollowUpBottomSheet() : BottomSheetDialogFragment() {

    var customer: Customer? = null

    val customerDetailsViewModel: CustomerDetailsViewModel by viewModel()


    // make lazy to ensure this property is initialized
    // at exactly the time we need it, and not earlier
    val actNavCon: NavController? by lazy {
        activity?.findNavController(R.id.fragment_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Get customer passed from previous fragment
        customer = arguments?.takeIf {
            it.containsKey("customer")
        }?.getSerializable("customer") as Customer?

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_follow_up_bottom_sheet, container, false)

        val customerName = view.findViewById<TextView>(R.id.customer_name)
        val customerContact: TextView = view.findViewById(R.id.customer_contact)

        view.findViewById<LinearLayout>(R.id.qwk_action_call).setOnClickListener{
            RxBus.publish(RxEvent.CallNumberEvent(customer?.mobile))
        }

        view.findViewById<LinearLayout>(R.id.qwk_action_feedback).setOnClickListener{
            // actNavCon is null when the fragment has no activity, and the safe call then makes
            // the click do nothing.
            actNavCon?.navigate(R.id.action_navFragment_to_commingSoonBottomSheet)
        }

        view.findViewById<LinearLayout>(R.id.qwk_action_chat).setOnClickListener{
            RxBus.publish(RxEvent.MessageNumberEvent(customer?.mobile))
        }

        view.findViewById<LinearLayout>(R.id.qwk_action_gift).setOnClickListener{
            actNavCon?.navigate(R.id.action_navFragment_to_commingSoonBottomSheet)
        }

        view.findViewById<LinearLayout>(R.id.qwk_action_note).setOnClickListener{
            actNavCon?.navigate(R.id.action_navFragment_to_commingSoonBottomSheet)
        }

        view.findViewById<LinearLayout>(R.id.qwk_action_remind).setOnClickListener {
            val intent = Intent(requireActivity(), CreateReminderActivity::class.java)
            // The customer goes under the key "Data" through a nullable cast, so a missing
            // customer is put as a null extra.
            intent.putExtra("Data", customer as Serializable?)
            startActivity(intent)
        }


        customerName.text = customer?.name
        // With no customer, the template renders as "null - ".
        customerContact.text = "${customer?.mobile} - "




        return view
    }

    /**
     * Returns true when READ_CALL_LOG is already granted, or when the API level is below M, where
     * runtime checks do not apply. Otherwise it starts a request with code 1234 and returns false
     * at once, so the user's answer only arrives later in the permission callback.
     */
    private fun hasCallLogPermission(): Boolean {
        val permission = "android.permission.READ_CALL_LOG"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayListOf(permission).toTypedArray(), 1234)
            return false
        }
        return true
    }


}
