/*
 * Lists discount templates in rows inflated from item_discount_template. onTemplateClicked is
 * handed to each DiscountTemplateHolder it creates, and binding and click handling happen inside
 * that holder.
 */
package com.norvofen.noja360.modules.customers.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.models.discounts.DiscountTemplate
import com.norvofen.noja360.modules.customers.adapters.holders.DiscountTemplateHolder

class DiscountTemplateAdapter(
    val onTemplateClicked: (DiscountTemplate) -> Unit
): BaseAdapter<DiscountTemplate, DiscountTemplateHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountTemplateHolder {
        // Inflates without attaching so the RecyclerView can add the view itself, while the parent
        // still provides the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_discount_template, parent, false)
        return DiscountTemplateHolder(view, onTemplateClicked)
    }


}
