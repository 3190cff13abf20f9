/*
 * Fills a reminder list from the shared SearchViewModel whenever onSearchResultLoaded emits,
 * reading responseData.reminders instead of the emitted flag. Each view gets a new adapter with a
 * no-op click callback. The observer follows viewLifecycleOwner, so a recreated view also gets a
 * fresh observer.
 */
package com.norvofen.noja360.modules.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.norvofen.noja360.databinding.SearchReminderListBinding
import com.norvofen.noja360.modules.reminder.adapters.RemindersRecyclerAdapter
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The reminders of the latest search result, shown as in the reminder list.
 */
class SearchReminderListFragment : Fragment() {
    private var _binding: SearchReminderListBinding? = null
    private val binding get() = _binding!!
    /**
     * The activity's SearchViewModel, shared with SearchActivity and the other result lists.
     */
    private val searchViewModel: SearchViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SearchReminderListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = RemindersRecyclerAdapter {}
        binding.reminderRecyclerView.adapter = adapter
        searchViewModel.onSearchResultLoaded.observe(viewLifecycleOwner) {
            // Passed as a mutable copy. Null reminders become an empty list, which clears the rows
            // of an earlier search.
            adapter.updateItems(searchViewModel.responseData.reminders?.toMutableList() ?: mutableListOf())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
