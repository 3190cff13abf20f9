/*
 * Row holder that shows a group's name in the customers list, hides the mobile field and reports
 * taps by adapter position so that rows can take part in list selection.
 */
package com.norvofen.noja360.modules.customers.adapters.holders

import android.view.View
import android.widget.TextView
import com.norvofen.noja360.R
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.noja360.models.groups.Group
import kotlinx.android.extensions.LayoutContainer

class GroupInCustomersListViewHolder(
    itemView: View,
    onClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(itemView), LayoutContainer {

    init {
        // The position is read when the tap happens. It can be RecyclerView.NO_POSITION if the row
        // is being removed.
        itemView.setOnClickListener {
            onClicked(adapterPosition)
        }
    }

    override val containerView: View?
        get() = itemView
    var isSelected: Boolean = false
    fun bind(item: String) {
        itemView.findViewById<TextView>(R.id.tvName).text = item
        itemView.findViewById<TextView>(R.id.tvMobile).visibility = View.GONE
    }

    /**
     * Gives a selection tracker this row's position and item id as its key. The key only
     * identifies the row if the adapter has stable ids.
     */
    fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> {
        return object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition() = adapterPosition
            override fun getSelectionKey() = itemId
        }
    }

    fun mark() {
    }

    fun unHihglight() {
    }

    fun bind(item: Group) {
        bind(item.name ?: "No name")
    }
}
