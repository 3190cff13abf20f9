/*
 * Builds discount rows from item_discount and gives every holder the one callback this adapter was
 * created with; other adapter behaviour comes from BaseAdapter.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.discounts.CustomerDiscount

class ActiveDiscountsAdapter(val onDiscountSelected: (CustomerDiscount) -> Unit) : BaseAdapter<CustomerDiscount, ActiveDiscountHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveDiscountHolder {
        // Passing false lets RecyclerView attach the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discount, parent, false)
        return ActiveDiscountHolder(view, onDiscountSelected)
    }
}
