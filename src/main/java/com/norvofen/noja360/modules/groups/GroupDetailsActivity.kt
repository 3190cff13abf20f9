/*
 * Shows one group's name and its member customers, and lets the user add customers or edit the
 * group. The group arrives as a serialized intent extra, then setupViews builds the list and
 * buttons before fetchData requests the members, so the adapter exists when results arrive. The
 * shared view model holds the customer list; its loaded signal refreshes the list and the empty
 * view, and its added signal reloads the members after each successful add.
 */
package com.norvofen.noja360.modules.groups

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration

import cn.pedant.SweetAlert.SweetAlertDialog

import com.norvofen.noja360.databinding.ActivityGroupDetailsBinding
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.customers.CustomersListViewModel
import com.norvofen.noja360.modules.customers.SelectCustomerBottomSheet
import com.norvofen.noja360.modules.customers.dialogs.DialogCreateGroup
import com.norvofen.noja360.modules.groups.adapters.GroupDetailsAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupDetailsActivity : AppCompatActivity() {
    private lateinit var groupAdapter: GroupDetailsAdapter
    private lateinit var binding: ActivityGroupDetailsBinding
    private lateinit var group: Group
    private val customerViewModel: CustomersListViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // The cast throws if the extra is missing or is not a Group, so callers must always pass
        // one under this key.
        group = intent.getSerializableExtra("group") as Group
        setupViews()
        fetchData()
    }

    private fun fetchData() {
        customerViewModel.getGroupCustomers(group.id)
        // The observer reads customerList from the view model rather than the emitted value, so
        // the list must be filled before the signal fires.
        customerViewModel.onCustomersLoaded.observe(this, {
            if (customerViewModel.customerList.isEmpty()) {
                binding.contentDetails.customerEmptyView.visibility = View.VISIBLE
            } else {
                binding.contentDetails.customerEmptyView.visibility = View.GONE
            }
            groupAdapter.updateItems(customerViewModel.customerList)
        })
    }

    private fun setupViews() {
        val dividerDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        groupAdapter = GroupDetailsAdapter()
        binding.contentDetails.recyclerCustomer.apply {
            addItemDecoration(dividerDecoration)
            adapter = groupAdapter
        }

        binding.tvGroupName.text = group.name
        binding.buttonBack.setOnClickListener {
            finish()
        }
        binding.buttonAddCustomer.setOnClickListener {
            showCustomersList()
        }
        binding.buttonUpdate.setOnClickListener {
            // The callback receives whether the update succeeded; success closes this screen,
            // while failure keeps it open and shows a message.
            DialogCreateGroup(group) {
                if (it) {
                    showToast("Updated")
                    finish()
                } else {
                    showToast("Failed to update group")
                }
            }.show(supportFragmentManager, "")
        }

        customerViewModel.onCustomersAdded.observe(this) {
            // Comparing against true and false explicitly means a null value shows nothing; a
            // success starts a fresh member fetch, which then fires the loaded signal.
            if (it == true) {
                showToast("Customer added")
                customerViewModel.getGroupCustomers(group.id)
            } else if (it == false) {
                showToast("Failed, try again")

            }
        }
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showCustomersList() {
        SelectCustomerBottomSheet(isMultipleMode = true, isGroupList = true) { customer ->
            if (customerViewModel.customerList.contains(customer)) {
                SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).apply {
                    setCancelable(false)
                    setTitleText("Add Customer")
                    setContentText("Customer already exists")
                    showCancelButton(false)
                    show()
                }
            } else {
                customerViewModel.addCustomersToGroup(customer, group)
            }
        }.show(supportFragmentManager, "customer")
    }
}
