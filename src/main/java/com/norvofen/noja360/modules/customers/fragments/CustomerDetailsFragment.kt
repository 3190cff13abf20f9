/*
 * Shows one customer's details with tabs and action buttons. The customer is read from the
 * arguments under "customer" in onCreate; after inflation, onViewCreated wires the toolbar and
 * buttons and then fills a tabbed pager with that customer. Each action passes the customer
 * onward: the options menu opens the bottom sheet with a raw bundle, the call button publishes an
 * event on RxBus, and the reminder and invoice buttons use generated directions. The binding is
 * cleared in onDestroyView, which is why every use of it goes through a safe call.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.FragmentCustomerDetailsBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.adapters.CustomersPagerAdapter

class CustomerDetailsFragment : Fragment() {

    /**
     * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentCustomerDetailsBinding? = null
    private var customer: Customer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customer = arguments?.getSerializable("customer") as Customer?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setupViewPager()
    }

    private fun setupViewPager() {
        val customer = customer
        // Uses childFragmentManager so the page fragments are nested in, and owned by, this
        // fragment.
        val pagerAdapter = CustomersPagerAdapter(customer, childFragmentManager)
        binding?.let {
            it.viewPager.adapter = pagerAdapter
            // The tabs are created from the adapter's pages and follow the pager as it changes.
            it.tabLayout.setupWithViewPager(it.viewPager)
        }
    }


    private fun init() {
        binding?.apply {
            toolbar.apply {
                setNavigationOnClickListener {
                    findNavController().popBackStack()
                }

                // Returning true marks the options item as handled; any other item returns false
                // so it can be handled elsewhere.
                setOnMenuItemClickListener { item ->
                    if (item.itemId == R.id.menu_options) {
                        val bundle = bundleOf("customer" to customer)
                        findNavController().navigate(
                            R.id.action_customerDetailsFragment_to_customerBottomSheet,
                            bundle
                        )
                        return@setOnMenuItemClickListener true
                    }
                    return@setOnMenuItemClickListener false
                }
            }

            callBtn.setOnClickListener {
                // The event is published even when there is no customer or no mobile number,
                // carrying null in that case.
                RxBus.publish(RxEvent.CallNumberEvent(customer?.mobile))
            }

            // The text link and the button lead to the same reminder screen.
            tvSetReminder.setOnClickListener {
                navigateToReminderActivity()
            }

            btnReminder.setOnClickListener {
                navigateToReminderActivity()
            }

            btnInvoice.setOnClickListener {
                val action =
                    CustomerDetailsFragmentDirections.actionCustomerDetailsFragmentToCreateInvoice(
                        customer
                    )
                findNavController().navigate(action)
            }

            // Without a customer, the name views keep whatever the layout provides.
            customer?.let {
                customerName.text = it.name
                // A missing name is passed as an empty string rather than null.
                customerInitials.text = Utility.splitName(it.name ?: "")
                toolbar.title = it.name
            }
        }
    }


    private fun navigateToReminderActivity() {
        val actionCreateReminder =
            CustomerDetailsFragmentDirections.actionCustomerDetailsFragmentToCreateReminderFragment(
                customer
            )
        findNavController().navigate(actionCreateReminder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the destroyed view is not kept alive.
        binding = null
    }
}
