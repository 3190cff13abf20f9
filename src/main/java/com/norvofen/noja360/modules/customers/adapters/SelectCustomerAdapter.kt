/*
 * Lists customers for picking, with a search filter on name or mobile and optional selection
 * through the base adapter's tracker. onBindViewHolder passes each row's selected state to the
 * holder, which swaps the avatar for a check mark when the row is selected. Row taps go to
 * listener, while the call and message buttons publish the customer's mobile on RxBus. Selection
 * keys are positions: getItemId returns the position, and getItemDetails reports the holder's
 * position and item id.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.R
import com.norvofen.noja360.adapters.BaseAdapter
import com.norvofen.noja360.databinding.ItemContactListBinding
import com.norvofen.noja360.events.RxBus
import com.norvofen.noja360.events.RxEvent
import com.norvofen.noja360.models.customers.Customer

class SelectCustomerAdapter(val isGroupList: Boolean, val listener: (customer: Customer) -> Unit) :
    BaseAdapter<Customer, SelectCustomerAdapter.SelectCustomerViewHolder>() {

    init {
        // Only the name is lowercased for matching; mobile is compared as stored. For example,
        // "ann" matches "Anna". A null name or mobile is treated as no match.
        searchFinder = { item, constraint ->
            val query = constraint.toString().lowercase()
            item.name?.lowercase()?.contains(query) == true || item.mobile?.contains(query) == true
        }
    }
    override fun onBindViewHolder(holder: SelectCustomerViewHolder, position: Int) {
        val customer = items[position]
        if (tracker != null) {
            // Without a tracker, every row binds as not selected through the default isActivated =
            // false.
            holder.bindViewData(customer, tracker!!.isSelected(position.toLong()))
        } else {
            holder.bindViewData(customer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCustomerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_list, parent, false)
        return SelectCustomerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    inner class SelectCustomerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var _binding: ItemContactListBinding? = null
        val binding get() = _binding!!

        init {
            _binding = ItemContactListBinding.bind(itemView)
        }

        fun bindViewData(model: Customer, isActivated: Boolean = false) {
            // Activating the root lets the layout style a selected row; both image visibilities
            // are set on each branch because holders are reused.
            binding.root.isActivated = isActivated
            if (isActivated) {
                binding.imageView.visibility = View.GONE
                binding.imageCheck.visibility = View.VISIBLE
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.imageCheck.visibility = View.GONE
            }

            // Listeners are replaced on every bind so that they capture the current model.
            binding.customerListCon.setOnClickListener {
                listener(model)
            }

            binding.customerName.text = model.name
            binding.customerSubInfo.text = model.mobile

            binding.buttonCall.setOnClickListener {
                // The mobile goes out as an event, so whatever subscribes on RxBus decides how to
                // place the call.
                RxBus.publish(RxEvent.CallNumberEvent(model.mobile))
            }
            binding.buttonMessage.setOnClickListener {
                RxBus.publish(RxEvent.MessageNumberEvent(model.mobile))
            }

            // The call and message buttons are only ever hidden, never shown again, so group lists
            // keep them hidden on every row; each is hidden with the frame that carries its word.
            if (isGroupList) {
                (binding.buttonCall.parent as View).visibility = View.GONE
                (binding.buttonMessage.parent as View).visibility = View.GONE
            }
        }

        /**
         * adapterPosition can be RecyclerView.NO_POSITION while the holder is being removed or
         * waiting for layout.
         */
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
    }
}
