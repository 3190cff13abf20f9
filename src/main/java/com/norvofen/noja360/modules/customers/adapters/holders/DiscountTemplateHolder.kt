/*
 * Binds one discount template to a list row, showing its amount and validity, and hands the
 * template to the supplied callback when the row is tapped.
 */
package com.norvofen.noja360.modules.customers.adapters.holders

import android.view.View
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemDiscountTemplateBinding
import com.norvofen.noja360.models.discounts.DiscountTemplate

class DiscountTemplateHolder(
    itemView: View,
    val onTemplateClicked: (DiscountTemplate) -> Unit
) : BaseViewHolder<DiscountTemplate>(itemView) {
    var binding: ItemDiscountTemplateBinding

    init {
        binding = ItemDiscountTemplateBinding.bind(itemView)
    }

    override fun bindViewData(model: DiscountTemplate) {
        // Only an exact lowercase "percentage" type gets a % suffix, and only "fixed_amount" gets
        // the ₦ prefix. Any other type shows the bare amount, so amount 500 of type fixed_amount
        // shows as ₦500.
        val prefix = if (model.type == "percentage") "" else if (model.type == "fixed_amount") "₦" else ""
        val suffix = if (model.type == "percentage") "%" else ""
        binding.apply {
            tvAmount.text = when (model.type.lowercase()) {
                "custom" -> "Custom"
                else -> "$prefix${model.amount}${suffix}"
            }
            tvValidity.text = when (model.type.lowercase()) {
                "custom" -> "∞ days"
                else -> "${model.duration} days"
            }
            templateCon.setOnClickListener { onTemplateClicked(model) }
        }
    }
}
