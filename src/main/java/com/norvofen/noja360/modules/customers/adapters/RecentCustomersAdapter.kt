/*
 * Lists recent customers as rows showing initials and a name, and hands the customer of a tapped
 * row to the detailsCallback given to the constructor. Each holder fills its row in bindViewData.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemFollowUpContactsBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.customers.Customer

class RecentCustomersAdapter(val detailsCallback: (customer: Customer) -> Unit) :
    BaseAdapter<Customer, RecentCustomersAdapter.RecentsViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentsViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_follow_up_contacts, parent, false)
        return RecentsViewHolder(view)
    }

    inner class RecentsViewHolder(itemView: View) : BaseViewHolder<Customer>(itemView) {

        private var _binding: ItemFollowUpContactsBinding? = null
        /**
         * Reading binding throws if _binding is null; init sets it during construction, so it is
         * usable from then on.
         */
        private val binding get() = _binding!!

        init {
            _binding = ItemFollowUpContactsBinding.bind(itemView)
        }

        override fun bindViewData(model: Customer) {
            // The listener is set again on every bind, so a reused row reports the customer it
            // currently shows.
            itemView.setOnClickListener {
                detailsCallback(model)
            }
            // A null name becomes an empty string before it is split into initials.
            binding.tvInitials.text = Utility.splitName(model.name ?: "")
            binding.tvName.text = model.name ?: ""
        }
    }
}
