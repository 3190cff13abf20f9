/*
 * Supplies only view holder creation, inflating item_discount_list for each new holder; everything
 * else comes from BaseAdapter.
 */
package com.norvofen.noja360.modules.discount.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.discounts.Discount

/**
 * All discounts of one status, one item_discount_list row each.
 */
class DiscountListAdapter : BaseAdapter<Discount, DiscountListHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountListHolder {
        // parent is given for layout params but not attached, since RecyclerView adds rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discount_list, parent, false)
        return DiscountListHolder(view)
    }
}
