/*
 * Screen listing the discounts sent to one customer, taken from the "customer" argument. Each time
 * the view is created it asks DiscountViewModel for that customer's discounts and observes
 * onCustomerDiscountLoaded. Loading shows a spinner, loaded data fills CustomerDiscountAdapter
 * from the view model's customerDiscountList or shows an empty-list notice, and an error shows a
 * toast.
 */
package com.norvofen.noja360.modules.discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.noja360.databinding.FragmentCustomerDiscountsBinding
import com.norvofen.noja360.models.ApiCallState
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.discount.adapters.CustomerDiscountAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomerDiscounts : Fragment() {
    /**
     * Koin provides this view model; the load result comes back both as a state and as
     * customerDiscountList on this instance.
     */
    val discountViewModel: DiscountViewModel by viewModel()
    lateinit var binding: FragmentCustomerDiscountsBinding
    /**
     * Set in onCreate; the cast to a non-null Customer throws if the argument is missing or null.
     */
    lateinit var customer: Customer
    /**
     * Made once per fragment instance, so it keeps its items when the view is rebuilt and is
     * attached again in onCreateView.
     */
    val adapter = CustomerDiscountAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customer = this.arguments?.get("customer") as Customer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCustomerDiscountsBinding.inflate(inflater, container, false)

        binding.recyclerCustomerDiscount.layoutManager = LinearLayoutManager(context)
        binding.recyclerCustomerDiscount.setHasFixedSize(true)
        binding.recyclerCustomerDiscount.adapter = adapter

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Runs for each new view, so coming back from the back stack fetches the list again.
        loadDiscounts()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.discountDescTv.text = "All discounts you have sent to ${customer.name}"
        super.onViewCreated(view, savedInstanceState)
    }

    private fun loadDiscounts() {
        // customer.id must be non-null. The request starts before the observer is added; LiveData
        // hands the latest value to an observer once it becomes active.
        discountViewModel.getCustomerDiscounts(customer.id!!)
        discountViewModel.onCustomerDiscountLoaded.observe(viewLifecycleOwner) { state ->
            when (state!!) {
                ApiCallState.LOADING -> {
                    binding.progressBar.isVisible = true
                }
                ApiCallState.LOADED -> {
                    binding.progressBar.isVisible = false
                    // Items come from the view model, not from the state; on an empty list the
                    // adapter is not updated and keeps whatever it showed before.
                    if (discountViewModel.customerDiscountList.isEmpty()){
                        binding.emptyListInfo.isVisible = true
                    } else {
                        binding.emptyListInfo.isVisible = false
                        adapter.updateItems(discountViewModel.customerDiscountList)
                    }
                }
                ApiCallState.ERROR -> {
                    binding.progressBar.isVisible = false
                    // Only the spinner is hidden; the empty-list notice and the current items stay
                    // as they were.
                    Toast.makeText(context, "There was an error loading discounts, try again later", Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

}
