/*
 * Shows customer groups in a list. onCreateView inflates the layout, attaches the adapter to the
 * recycler, shows the progress bar and then calls initViewModel. initViewModel asks the view model
 * for groups and observes onGroupLoaded; on each emission it hides the bar and hands groupList to
 * the adapter if the list is not empty. The Koin-provided view model is exposed to the base class
 * through getViewModel.
 */
package com.norvofen.noja360.modules.survey.share.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseFragment
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.survey.share.adapters.ShareGroupAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareGroupFragment : BaseFragment() {
    val customerViewModel: CustomersListViewModel by viewModel()

    var adapter: ShareGroupAdapter = ShareGroupAdapter()
    lateinit var groupRecycler: RecyclerView
    lateinit var emptyPage: LinearLayout

    override fun renderDataState() {
        // INVISIBLE keeps the bar's layout space, while the loaded observer uses GONE.
        progressBar?.visibility = View.INVISIBLE
    }

    override fun renderErrorState() {
        progressBar?.visibility = View.INVISIBLE
    }

    override fun getViewModel(): BaseViewModel = customerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_share_group, container, false)

        // views
        groupRecycler = view.findViewById(R.id.group_customer_recycler)
        // progressBar belongs to the base class and is nullable, which is why every access uses a
        // safe call.
        progressBar = view.findViewById(R.id.progress_bar)

        // group recycler
        groupRecycler.layoutManager = LinearLayoutManager(context)
        groupRecycler.setHasFixedSize(true)
        groupRecycler.adapter = adapter

        progressBar?.let {
            it.visibility = View.VISIBLE
        }

        // This call comes after the progress bar and adapter are set up, because the observer uses
        // both.
        initViewModel()
        return view
    }

    fun initViewModel() {
        // The request goes out before the observer is attached. The observer reads the data from
        // groupList rather than from the LiveData value.
        customerViewModel.getGroups()

        // observe the liveData
        customerViewModel.onGroupLoaded.observe(viewLifecycleOwner) {
            progressBar?.let {
                it.visibility = View.GONE
            }

            // An empty result leaves the adapter's earlier items in place instead of clearing
            // them.
            if (customerViewModel.groupList.isNotEmpty()) {
                adapter.updateItems(customerViewModel.groupList)
            }
        }
    }
}
