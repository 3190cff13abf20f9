/*
 * Fills a survey list from the shared SearchViewModel on every onSearchResultLoaded emission,
 * reading responseData.surveys rather than the emitted value. The adapter and the observer are
 * created per view. The observer is bound to viewLifecycleOwner, and the binding is cleared in
 * onDestroyView.
 */
package com.norvofen.noja360.modules.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.databinding.SearchSurveyListBinding
import com.norvofen.noja360.modules.survey.adapters.SurveyListAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The surveys of the latest search result, shown as in the survey list.
 */
class SearchSurveyListFragment : Fragment() {
    private var _binding: SearchSurveyListBinding? = null
    private val binding get() = _binding!!
    /**
     * Same activity-scoped instance that SearchActivity searches with.
     */
    private val searchViewModel: SearchViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchSurveyListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SurveyListAdapter()
        binding.recyclerView.adapter = adapter
        searchViewModel.onSearchResultLoaded.observe(viewLifecycleOwner) {
            // Runs whether or not the search succeeded. Null surveys become an empty list, so rows
            // from an earlier search are cleared.
            adapter.updateItems(searchViewModel.responseData.surveys?.toMutableList() ?: mutableListOf())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
