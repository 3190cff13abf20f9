/*
 * Lists top grossing customers in a vertical RecyclerView with pull-to-refresh. onCreateView sets
 * up the adapter, progress bar and swipe layout before initViewModel, because the render methods
 * read those fields. The first load and every swipe call getTopGrossingCustomers. When
 * onTopGrossingLoaded emits, the observer calls processResponse. The render methods hide both
 * spinners, and on data they refill the adapter from topGrossingCustomers.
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

class FollowUpHighFragment : BaseFragment() {

    val followUpViewModel: FollowUpViewModel by viewModel()
    lateinit var adapter: FollowUpRecyclerAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    override fun getViewModel(): BaseViewModel = followUpViewModel

    override fun renderDataState() {
        swipeRefreshLayout.isRefreshing = false
        progressBar?.visibility = View.INVISIBLE
        val customers = followUpViewModel.topGrossingCustomers
        // toMutableList makes a new list, so the adapter never holds the view model's own list
        // instance.
        adapter.updateItems(customers.toMutableList())

    }

    /**
     * The swipe spinner is cleared on error too, since a failed load may have started from a swipe.
     */
    override fun renderErrorState() {
        swipeRefreshLayout.isRefreshing = false
        progressBar?.visibility = View.INVISIBLE
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_follow_up_high, container, false)

        val recyclerView: RecyclerView = view.findViewById(R.id.follow_up_high_recycler_view)

         adapter = FollowUpRecyclerAdapter(childFragmentManager)

        recyclerView.adapter = adapter

        recyclerView.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)

        progressBar = view.findViewById(R.id.progress_bar)
        progressBar?.visibility = View.VISIBLE

        // This must be assigned before initViewModel. A load result can reach the render methods,
        // which read this lateinit field, and reading it before assignment throws.
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_con)

        initViewModel()

        swipeRefreshLayout.setOnRefreshListener {
            followUpViewModel.getTopGrossingCustomers()
        }


        return view
    }

    fun initViewModel() {
        followUpViewModel.getTopGrossingCustomers() //get topGrossing Customers

        followUpViewModel.onTopGrossingLoaded.observe(this) {
            processResponse() // render the loaded customers
        }
    }

}
