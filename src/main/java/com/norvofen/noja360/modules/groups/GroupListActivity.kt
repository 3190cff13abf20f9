/*
 * Shows the user's groups in a two-column grid and refetches them on every resume and after the
 * create-group dialog reports back. The group view model's onGroupsLoaded state decides the
 * screen: a loading indicator, a network error, or a refresh of the adapter from the view model's
 * groups list. Tapping a group passes it as an intent extra to GroupDetailsActivity. The customer
 * view model's onCustomersAdded result is shown only as toasts. setupUI has to run before
 * setupLogic and any fetch, because the adapter and binding are lateinit.
 */
package com.norvofen.noja360.modules.groups

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseActivity
import com.norvofen.noja360.commons.BaseViewModel
import com.norvofen.noja360.commons.LoadingState
import com.norvofen.noja360.databinding.GroupListActivityBinding
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.dialogs.DialogCreateGroup
import com.norvofen.noja360.modules.groups.adapters.GroupListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupListActivity : BaseActivity() {
    /**
     * Created in setupUI. reloadGroupsListData throws if a COMPLETED state arrives before that.
     */
    private lateinit var groupListAdapter: GroupListAdapter
    private val groupViewModel: GroupListViewModel by viewModel()
    /**
     * Only observed on this screen, for its add result. Nothing here starts that work.
     */
    private val customerViewModel: CustomersListViewModel by viewModel()

    override fun getViewModel(): BaseViewModel = groupViewModel

    private lateinit var binding: GroupListActivityBinding
    override fun layoutFile(): Int = R.layout.group_list_activity
    override fun layoutView(): View {
        // setupUI reads binding, so this inflation must have happened before setupUI runs.
        binding = GroupListActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI()
        setupLogic()
    }

    private fun setupUI() {
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setHasFixedSize(true)
        // Each tapped item's Group is forwarded straight to navigation.
        groupListAdapter = GroupListAdapter {
            navigateToGroupDetailsActivity(it)
        }
        binding.recyclerView.adapter = groupListAdapter

        binding.buttonCreateNewGroup.setOnClickListener {
            showCreateGroup()
        }
        binding.buttonBack.setOnClickListener {
            finish()
        }
    }


    private fun navigateToGroupDetailsActivity(group: Group) {
        val intent = Intent(this, GroupDetailsActivity::class.java)
        // GroupDetailsActivity has to read the group back under the same "group" key.
        intent.putExtra("group", group)
        startActivity(intent)
    }


    private fun setupLogic() {
        // Maps each loading state to a screen action. DEFAULT and any other value do nothing.
        groupViewModel.onGroupsLoaded.observe(this, {
            when (it) {
                LoadingState.IS_LOADING -> {
                    showLoading()
                }
                LoadingState.COMPLETED -> {
                    reloadGroupsListData()
                }
                LoadingState.LOADING_FAILED -> {
                    showNetworkError("groups")
                }
                else -> {}
            }
        })


        customerViewModel.onCustomersAdded.observe(this, {
            // The explicit true and false checks mean a null value shows no toast.
            if (it == true) {
                toast("Added")
            } else if (it == false) {
                toast("Failed, try again")
            }
        })

    }

    override fun renderDataState() {}
    override fun renderErrorState() {}

    /**
     * The dialog's callback refetches, so a newly created group appears without leaving the
     * screen.
     */
    private fun showCreateGroup() {
        // Reload the list once the dialog reports back
        DialogCreateGroup(callback = {
            fetchGroups()
        }).show(supportFragmentManager, "")
    }

    /**
     * Retries the same fetch that raised the network error.
     */
    override fun retryButtonClicked() {
        fetchGroups()
    }

    private fun fetchGroups() {
        groupViewModel.fetchGroups()
    }

    private fun reloadGroupsListData() {
        // The empty-state image is only hidden here. The adapter gets the full list either way,
        // including an empty one.
        val hasGroups = groupViewModel.groups.isNotEmpty()
        if (hasGroups) {
            binding.imageEmpty.visibility = View.GONE
        }
        groupListAdapter.updateAllItems(groupViewModel.groups)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // For the home button, back is triggered and the item still falls through to the super
        // implementation.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Runs after onCreate on first launch and again on return from group details or other
        // screens, so the list reflects outside changes.
        fetchGroups()
    }
}
