/*
 * Supplies only view holder creation, inflating item_customer_discount for each new holder;
 * everything else is inherited from BaseAdapter.
 */
package com.norvofen.noja360.modules.discount.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.discounts.CustomerDiscount

/**
 * The discounts sent to one customer, one item_customer_discount row each.
 */
class CustomerDiscountAdapter : BaseAdapter<CustomerDiscount, CustomerDiscountHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerDiscountHolder {
        // parent is given for layout params but not attached, since RecyclerView adds rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_customer_discount, parent, false)
        return CustomerDiscountHolder(view)
    }
}
