/*
 * Lists customers on the dashboard, showing each name and the text Utility.splitName derives from
 * it. Tapping a row hands that row's customer to callback.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.DashboardCustomerListItem2Binding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer

class DashboardCustomerListAdapter(
    var callback: (Customer) -> Unit
) : BaseAdapter<Customer, DashboardCustomerListAdapter.DashboardCustomerListHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardCustomerListHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.dashboard_customer_list_item_2, parent, false)

        return DashboardCustomerListHolder(layoutView)
    }

    inner class DashboardCustomerListHolder(itemView: View) : BaseViewHolder<Customer>(itemView){
        private var _binding : DashboardCustomerListItem2Binding? = null
        /**
         * Throws if read before init, which binds the view as soon as the holder is created.
         */
        val binding : DashboardCustomerListItem2Binding get() = _binding!!
        init{
            _binding = DashboardCustomerListItem2Binding.bind(itemView)
        }

        /**
         * Stores the model on the base holder and sets a new click listener on each bind, so a
         * recycled row reports its latest customer. A null name gives splitName an empty string.
         */
        override  fun bindViewData(model: Customer) {
            // Writes the adapter's item count to standard output on every bind.
            System.out.print("item count ${itemCount}")
            this.model = model


            binding.customerName.text = model.name
            binding.customerInitials.text = Utility.splitName(model.name ?: "")

            itemView.setOnClickListener {
                this@DashboardCustomerListAdapter.callback(model)
            }
        }



    }
}
