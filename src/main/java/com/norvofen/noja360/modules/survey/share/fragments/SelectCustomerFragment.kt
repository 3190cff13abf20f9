/*
 * Lists customers for picking. Inside ShareSurveyActivity the picks build the activity's
 * selection; elsewhere one customer is passed on by navigation. onCreateView sets up the list and
 * adapter, wires the close button and search, and then starts loading. When the view model signals
 * a load, the observer hands off to the base class's processResponse. The render methods hide the
 * spinner, and on data they refill the adapter.
 */
package com.norvofen.noja360.modules.survey.share.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseFragment
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.databinding.FragmentSelectCustomerBinding
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.survey.share.ShareSurveyActivity
import com.norvofen.noja360.modules.survey.share.adapters.ShareCustomerAdapter
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectCustomerFragment: BaseFragment(){

    lateinit var adapter: ShareCustomerAdapter
    private lateinit var binding: FragmentSelectCustomerBinding
    lateinit var customerRecycler: RecyclerView
    private var selectedCustomer: Customer? = null

    private val userPreferences: UserPreferences by lazy {
        get<UserPreferences>()
    }

    /**
     * Created on first access without locking, so it must only be read on the main thread.
     */
    val customerViewModel: CustomersListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CustomersListViewModel>()
    }

    override fun getViewModel(): BaseViewModel = customerViewModel

    override fun renderDataState() {
        progressBar?.visibility = View.INVISIBLE
        // toMutableList hands over a new list, so the adapter never holds the view model's own
        // list object.
        val customers = customerViewModel.customerList.toMutableList()
        adapter.updateItems(customers)
    }

    override fun renderErrorState() {
        progressBar?.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectCustomerBinding.inflate(inflater, container, false)
        customerRecycler = binding.customerRecycler
        // Assigned before anything shows it, because both render methods and the loading step
        // below use this base-class field.
        progressBar = binding.progressBar
        customerRecycler.layoutManager = LinearLayoutManager(context)

        // Inside ShareSurveyActivity a tap picks or unpicks the customer to share with;
        // elsewhere the chosen customer goes to the next screen with start_dest set to 1.
        adapter = ShareCustomerAdapter() { customer->
            (activity as? ShareSurveyActivity)?.let {
                // Passes true when the customer is not yet selected and false when it already is,
                // so each tap flips that customer's choice.
                it.updateSelectedItems(customer, !it.selectedCustomerList.contains(customer))
                return@ShareCustomerAdapter
            }
            val bundle = bundleOf("start_dest" to 1, "selected_customer" to customer)
            findNavController().navigate(R.id.action_selectCustomerFragment_to_productSoldFragment, bundle )
        }
        customerRecycler.adapter = adapter

        progressBar?.visibility = View.VISIBLE

        binding.buttonClose.setOnClickListener {
            // ShareSurveyActivity has no navigation host; there the close button closes the screen.
            (activity as? ShareSurveyActivity)?.finish() ?: findNavController().popBackStack()
        }

        binding.searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // A null query becomes an empty string, and the lambda passed to search shows a
                // short toast.
                adapter.search(query ?: ""){
                    Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT).show()
                }

                // Returning false leaves the SearchView to carry out its default submit handling.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Search also runs on every keystroke, so the toast can appear while typing as
                // well as on submit.
                adapter.search(newText ?: ""){
                    Toast.makeText(requireContext(), "No result", Toast.LENGTH_SHORT).show()
                }
                return false
            }
        })

        // Loading starts only after the adapter exists, since renderDataState writes to the
        // lateinit adapter and would throw if it were still unset.
        initViewModel()

        return binding.root
    }

    fun initViewModel(){
        customerViewModel.getCustomers()
        customerViewModel.onCustomersLoaded.observe(viewLifecycleOwner) {
            // Set on every load event, before the base class processes the response.
            userPreferences.shouldFetchCustomers = true
            processResponse()
        }
    }
}
