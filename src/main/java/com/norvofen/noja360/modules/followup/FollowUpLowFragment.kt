/*
 * Lists low-grossing customers in a pull-to-refresh RecyclerView, backed by a Koin-injected
 * FollowUpViewModel. onCreateView wires the list, progress bar and swipe layout, then
 * initViewModel starts a fetch and observes onLowGrossingLoaded, handing each emission to the base
 * class's processResponse. Both render methods stop the refresh spinner and hide the progress bar,
 * but only the data state replaces the adapter's items, and a swipe simply fetches again.
 */
package com.norvofen.noja360.modules.followup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseFragment
import com.norvofen.noja360.commons.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FollowUpLowFragment : BaseFragment() {
    lateinit var adapter: FollowUpRecyclerAdapter
    val followUpViewModel: FollowUpViewModel by viewModel()
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    override fun getViewModel(): BaseViewModel {
        return followUpViewModel
    }

    override fun renderDataState() {
        swipeRefreshLayout.isRefreshing = false

        progressBar?.visibility = View.INVISIBLE
        val customers = followUpViewModel.lowGrossingCustomers

        // toMutableList hands the adapter a new list, so later changes to the view model's list do
        // not reach the adapter directly.
        adapter.updateItems(customers.toMutableList())

    }

    override fun renderErrorState() {
        swipeRefreshLayout.isRefreshing = false
        progressBar?.visibility = View.INVISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.fragment_follow_up_high, container, false
        )
        val recyclerView = view.findViewById<RecyclerView>(R.id.follow_up_high_recycler_view)
        adapter = FollowUpRecyclerAdapter(childFragmentManager)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        progressBar = view.findViewById(R.id.progress_bar)
        progressBar?.visibility = View.VISIBLE
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_con)
        // Must run after adapter and swipeRefreshLayout are assigned, because the render methods
        // read both lateinit fields, which throw if read before assignment.
        initViewModel()
        swipeRefreshLayout.apply {
            setOnRefreshListener {
                followUpViewModel.fetchLowGrossingCustomers()
            }
        }
        return view
    }

    fun initViewModel() {
        followUpViewModel.fetchLowGrossingCustomers()

        followUpViewModel.onLowGrossingLoaded.observe(this) { processResponse() }
    }
}
