/*
 * Creates follow-up rows for Customer items from item_follow_ups, giving each holder the fragment
 * manager it uses to show the survey bottom sheet.
 */
package com.norvofen.noja360.modules.followup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.customers.Customer

class FollowUpRecyclerAdapter(
    var fragmentManager: FragmentManager
) : BaseAdapter<Customer, FollowUpViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowUpViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_follow_ups, parent, false)
        return FollowUpViewHolder(view, fragmentManager)
    }
}
