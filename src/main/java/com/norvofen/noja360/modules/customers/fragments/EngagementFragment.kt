/*
 * Shows a customer's engagement panel: discount templates, follow-up reminders, phone call log
 * entries and unpaid invoices, plus buttons that open reminder creation, transaction entry,
 * messaging and group screens. The customer arrives serialized in the arguments under "Data" and
 * is read in onCreate, before any view setup, because nearly every listener and adapter reads it.
 * onViewCreated asks the discount view model for templates, then setupViews wires adapters and
 * listeners and observes the template state so the adapter is filled once loading reports LOADED.
 * The call log needs READ_CALL_LOG; without it the fragment requests the permission and loads
 * calls again when request 1234 comes back granted.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.CallLogAdapter
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentEngagementBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.ApiCallState
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.discounts.CreateDiscountParams
import com.norvofen.noja360.modules.customers.adapters.DiscountTemplateAdapter
import com.norvofen.noja360.modules.customers.viewModels.CustomerDetailsViewModel
import com.norvofen.noja360.modules.discount.DiscountViewModel
import com.norvofen.noja360.modules.groups.GroupListActivity
import com.norvofen.noja360.modules.invoice.InvoiceEvent
import com.norvofen.noja360.modules.invoice.adapters.InvoicesAdapter
import com.norvofen.noja360.modules.invoice.ui.viewModels.InvoiceViewModel
import com.norvofen.noja360.modules.reminder.CreateReminderActivity
import com.norvofen.noja360.modules.reminder.adapters.FollowupReminderRecyclerAdapter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sent as the "source" argument to the product-sold screen, so that screen can tell the request
 * started here.
 */
const val ENGAGEMENTFRAGMENT = "engagement_fragment"

class EngagementFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var binding: FragmentEngagementBinding? = null

    private val invoiceViewModel by viewModel<InvoiceViewModel>()
    private val discountViewModel by viewModel<DiscountViewModel>()
    private val customerDetailsViewModel by viewModel<CustomerDetailsViewModel>()
    /**
     * Built once per fragment instance; showCalls replaces its calls list whenever permission
     * allows.
     */
    private val callLogAdapter = CallLogAdapter()

    /**
     * Built in onCreate because its click callback captures customer and actNavCon.
     */
    private lateinit var discountTemplateAdapter: DiscountTemplateAdapter
    private var reminderAdapter: FollowupReminderRecyclerAdapter? = null
    private var invoiceAdapter: InvoicesAdapter? = null


    /**
     * Assigned only when the arguments hold "Data"; otherwise the first read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customer: Customer

    companion object{

        /**
         * return an instance of engagement fragment
         * with instance state containing customer
         * */
        fun newInstance(customer: Customer): EngagementFragment{
            val fragment = EngagementFragment()

            // bundle customer to instance state
            val bundle = Bundle()
            // The cast matches the putSerializable signature; onCreate reads it back under the
            // same "Data" key.
            bundle.putSerializable("Data", customer as Serializable)

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Resolved from the host activity's fragment_main container on first use and then cached; each
     * navigate call is skipped when it is null.
     */
    val actNavCon by lazy { activity?.findNavController(R.id.fragment_main) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->

            // obtain customer from instance state
            if(args.containsKey("Data")){
                customer = args.getSerializable("Data") as Customer
            }
        }

        discountTemplateAdapter = DiscountTemplateAdapter { template ->

            val discountType = template.type.lowercase(Locale.ROOT)

            // The type is lowercased first, so "Custom" or "CUSTOM" also opens the create sheet,
            // where the user enters the values instead of using the template's.
            if(discountType == "custom"){
                // an existing navcontroller is needed for graph nav to succeed
                actNavCon?.navigate(R.id.action_customerDetailsFragment_to_createDiscountSheet2,
                    bundleOf("customer" to customer))
            }
            else {

                // Both calendars are read from the same moment, so start and end differ by exactly
                // the template's duration in days.
                val cal2 = Calendar.getInstance()
                val cal = Calendar.getInstance()
                // The customer id falls back to 0 when null, and dates use MM-dd-yyyy while times
                // use HH:mm. For example, a duration of 7 puts the end date seven days after
                // today, and both times format to the same HH:mm.
                cal.add(Calendar.DATE, template.duration)

                // an existing navcontroller is needed for graph nav to succeed
                actNavCon?.navigate(R.id.action_customerDetailsFragment_to_confirmCreateDiscountSheet,
                    bundleOf("customer" to customer,
                        "discountParams" to
                                CreateDiscountParams(
                                    template.amount.toFloat(), template.type, mutableListOf(customer.id?: 0), true,
                                    SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(cal2.time),
                                    SimpleDateFormat("MM-dd-yyyy", Locale.getDefault()).format(cal.time),
                                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(cal2.time),
                                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(cal.time)
                                )))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEngagementBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // fetch discount templates
        discountViewModel.getDiscountTemplates()

        setupViews()

        binding?.tvSeeDiscounts?.setOnClickListener {
            actNavCon?.navigate(R.id.action_customerDetailsFragment_to_customerDiscounts,
                bundleOf("customer" to customer))
        }
    }

    private fun setupViews(){

       //setup adapters for reminders and invoices recyclerviews
        reminderAdapter = FollowupReminderRecyclerAdapter()
        // The invoice click callback ignores both arguments, so rows here do nothing when tapped.
        invoiceAdapter = InvoicesAdapter { _, _ -> }

        binding?.run {
            buttonSendReminder.setOnClickListener {
                Intent(requireActivity(), CreateReminderActivity::class.java).apply {
                    // The customer goes under "Data", the same key this fragment reads from its
                    // own arguments.
                    putExtra("Data", customer as Serializable)
                    startActivity(this)
                }
            }

            tvAddTransaction.setOnClickListener {
              val args = bundleOf(
                    "selected_customer" to customer,
                    "source" to ENGAGEMENTFRAGMENT
                )
                actNavCon?.navigate(R.id.action_customerDetailsFragment_to_productSoldFragment,
                    args)
            }

            buttonSendMessage.setOnClickListener {
                // Only the mobile number is published; whichever RxBus subscriber receives the
                // event starts the messaging.
                RxBus.publish(RxEvent.MessageNumberEvent(customer.mobile))
            }

            tvAddToGroup.setOnClickListener {
                navigateToGroupsListScreen()
            }

            recyclerDiscountTemplate.adapter = discountTemplateAdapter

            recyclerReminder.adapter = reminderAdapter
            // A null reminder list is shown as an empty one.
            reminderAdapter?.updateItems(customer.reminders?: ArrayList())

            // Looked up through findViewById rather than a binding field; showCalls fills it
            // immediately afterwards.
            root.findViewById<RecyclerView>(R.id.recycler_call_log).adapter = callLogAdapter
            showCalls()

            recyclerInvoices.adapter = invoiceAdapter
            // filterIsInstance drops every entry that is not an InvoiceEvent, and only an exact
            // "NO" in paid counts as unpaid.
            val invoiceList = invoiceViewModel.getInvoicesListEvent(customer.invoices?.toMutableList(), false)
            val unPaidInvoices = invoiceList.filterIsInstance<InvoiceEvent>()
                .filter {
                    it.invoiceData.paid == "NO"
                }.toMutableList()

            invoiceAdapter?.updateItems(unPaidInvoices.toMutableList())

            // hide 'unpaid' textview when there are no unpaid invoices
            if(unPaidInvoices.isEmpty()) tvUnpaidInvoices.visibility = View.GONE

            // hide next reminder textview when there are no reminders
            if(customer.reminders?.isEmpty() == true) tvNextReminder.visibility = View.GONE

            // The observer is bound to the view lifecycle, so it stops with the view; states other
            // than LOADED are ignored, and the list is read from templateList rather than from the
            // state.
            discountViewModel.onTemplatesLoaded.observe(viewLifecycleOwner) { state ->

                if(state == ApiCallState.LOADED){
                    discountTemplateAdapter.updateItems(discountViewModel.templateList)
                }
            }
        }
    }

    /** The customer's calls in the phone's call log, once READ_CALL_LOG is granted. */
    private fun showCalls() {
        // When the permission is already granted, the calls are matched by the customer's mobile
        // number.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
            callLogAdapter.calls = customerDetailsViewModel.getCallDetails(customer.mobile)
        } else {
            // The answer arrives in onRequestPermissionsResult under the same 1234 code.
            requestPermissions(arrayOf(Manifest.permission.READ_CALL_LOG), 1234)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty result, such as a cancelled dialog, as denied, so showCalls
        // runs again only on an actual grant.
        if (requestCode == 1234 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) showCalls()
    }

    private fun navigateToGroupsListScreen(){

        startActivity(Intent(context, GroupListActivity::class.java))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding, since the fragment can outlive its view.
        binding = null
    }

}
