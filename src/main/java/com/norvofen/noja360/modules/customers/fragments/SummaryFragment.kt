/*
 * Shows purchase metrics for one customer passed in through arguments. newInstance stores the
 * customer under "Data" and onCreate reads it back. onViewCreated asks the Koin view model for
 * that customer's metrics and observes its boolean load flag. On a true value it fills four text
 * views from the view model's customerMetrics. The binding lives only between onCreateView and
 * onDestroyView.
 */
package com.norvofen.noja360.modules.customers.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.databinding.FragmentSummaryBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SummaryFragment : Fragment() {

    private val customerViewModel: CustomersListViewModel by viewModel()

    companion object {
        fun newInstance(customer: Customer?): SummaryFragment {
            val fragment = SummaryFragment()
            fragment.arguments = Bundle().apply {
                // The key must match the one onCreate checks; a null customer is stored as null,
                // so the later metrics request receives a null id.
                putSerializable("Data", customer)
            }

            return fragment
        }
    }

    private var customer: Customer? = null

    private var binding: FragmentSummaryBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.containsKey("Data"))
                customer = it.getSerializable("Data") as Customer?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
    }

    private fun initViewModel(){

        // The request is made before the observer is attached, and customer?.id is null when no
        // customer was passed.
        customerViewModel.getCustomerMetrics(customer?.id)

        customerViewModel.onCustomerMetricsLoaded.observe(viewLifecycleOwner) {

            // The bar is hidden on every emission, so a false result also stops loading but leaves
            // the text views as the layout set them.
            binding?.progressBar?.visibility = View.GONE

            if (it) {

                val metrics = customerViewModel.customerMetrics?.metrics

                binding?.apply {

                    // Missing values fall back to zero, so a null totalSpent is formatted from 0f
                    // and a null purchase count shows "0".
                    tvTotalSpent.text = Utility.formatNumber(metrics?.totalSpent?:0f)
                    tvProductsBought.text = (metrics?.numberOfProductsPurchased ?: 0).toString()
                    tvTransactions.text = (metrics?.numberOfTransactions?:0).toString()
                    tvAverageOrder.text = Utility.formatNumber(metrics?.averageOrderValue?:0f)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Observer writes use binding?, so they do nothing once the view is gone.
        binding = null
    }
}
