/*
 * Shows customer groups in a list, preceded by one fixed "All" row, and sends each row tap either
 * to the all-contacts callback or to the group callback. Row positions run one ahead of item
 * indexes, so getItemCount, onBindViewHolder and the click handler all account for the same single
 * extra row. Selection keys are plain positions, which onBindViewHolder checks against the tracker
 * to set each holder's selected state. Both callbacks are lateinit, so they must be assigned
 * before any row is tapped.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.adapters.BaseAdapter
import com.norvofen.noja360.models.groups.Group
import com.norvofen.noja360.modules.customers.adapters.holders.GroupInCustomersListViewHolder

class GroupInCustomersRecyclerAdapter :
    BaseAdapter<Group, GroupInCustomersListViewHolder>() {

    private var allContactsView = 0
    private val groupsView = 1

    /**
     * The one extra leading row: with 3 groups, getItemCount returns 4.
     */
    private val allContactsCount = 1
    lateinit var onAllContactsClicked: () -> Unit
    lateinit var onRowItemClicked: (group: Group) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupInCustomersListViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.group_row_name_horizontal, parent, false)
        return GroupInCustomersListViewHolder(view) {
            // Row 0 is the "All" entry, so groups are shifted by one
            if (it == allContactsView) {
                onAllContactsClicked()
            } else {
                // For example, a tap on row 3 opens items[2].
                onRowItemClicked(items[it - 1])
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size + allContactsCount
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) allContactsView else groupsView
    }

    override fun onBindViewHolder(holder: GroupInCustomersListViewHolder, position: Int) {
        if (getItemViewType(position) == allContactsView) {
            holder.bind("All")
        } else {
            holder.bind(items[position - 1])
        }

        if (tracker != null) {
            // The holder's isSelected is written on both branches, so a reused holder never keeps
            // a stale highlight.
            if (tracker!!.isSelected(position.toLong())) {
                tracker!!.select(position.toLong())
                holder.isSelected = true
            } else {
                tracker!!.deselect(position.toLong())
                holder.isSelected = false
            }
        }
    }

    /**
     * Keys equal positions, so a stored selection stays tied to a row position rather than to a
     * particular group.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
