/*
 * Fills a customer list from the shared SearchViewModel each time onSearchResultLoaded emits,
 * reading responseData.customers rather than the emitted value. The binding exists only between
 * onCreateView and onDestroyView. The observer is tied to viewLifecycleOwner, so it stops together
 * with the view.
 */
package com.norvofen.noja360.modules.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.databinding.SearchCustomerListBinding
import com.norvofen.noja360.modules.customers.adapters.SelectCustomerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The customers of the latest search result; each row offers call and message.
 */
class SearchCustomerListFragment : Fragment() {
    private var _binding: SearchCustomerListBinding? = null
    private val binding get() = _binding!!
    /**
     * sharedViewModel yields the hosting activity's instance, the one SearchActivity sends
     * searches to.
     */
    private val searchViewModel: SearchViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchCustomerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SelectCustomerAdapter(false) {}
        binding.customerRecycler.adapter = adapter
        searchViewModel.onSearchResultLoaded.observe(viewLifecycleOwner) {
            // Also runs on a failed search, since the emitted flag is ignored; null customers show
            // as an empty list.
            adapter.updateAllItems(searchViewModel.responseData.customers ?: listOf())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
