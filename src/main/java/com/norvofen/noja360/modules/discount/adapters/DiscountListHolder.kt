/*
 * Binds one discount into a summary row: the amount with ₦ or %, a validity range, and a customer
 * line. The range is built from whichever of the start and end dates exist. Both dates go through
 * normalizeDate, which turns "yyyy-MM-dd" into the UTC request pattern before Utility.dateToString
 * formats them as "d MMM y". The customer line depends on how many customer discounts are
 * attached.
 */
package com.norvofen.noja360.modules.discount.adapters

import android.view.View
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemDiscountListBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.discounts.Discount
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DiscountListHolder(itemView: View) : BaseViewHolder<Discount>(itemView) {
    var binding = ItemDiscountListBinding.bind(itemView)

    override fun bindViewData(model: Discount) {
        val isPercentage = model.type == "percentage"
        val amountPrefix = if (isPercentage) "" else "₦"
        val amountSuffix = if (isPercentage) "%" else ""
        binding.discountAmountTv.text = "${amountPrefix}${model.amount}${amountSuffix}"
        // Each part is added only when its date is non-empty. With only an end date the text
        // starts with " to ", including a leading space. With neither date the status view is set
        // to "".
        val startText = if (!model.startDate.isNullOrEmpty()) "From - ${
            Utility.dateToString(
                normalizeDate(model.startDate!!),
                "d MMM y"
            )
        }" else ""
        val endText = if (!model.endDate.isNullOrEmpty()) " to ${
            Utility.dateToString(
                normalizeDate(model.endDate!!),
                "d MMM y"
            )
        }" else ""
        binding.discountStatusTv.text =
            "$startText$endText"
        // A recycled holder may have them hidden from a previous row.
        binding.customerNameTv.visibility = View.VISIBLE
        binding.totalCustomersTv.visibility = View.VISIBLE
        // There are three cases. Several entries show the multiple-customers label with the count.
        // Exactly one shows that customer's name with the count hidden. None hides both views.
        if (model.customerDiscounts.isNotEmpty()) {
            if (model.customerDiscounts.size > 1) {
                binding.customerNameTv.text = itemView.context.getString(R.string.multiple_customers)
                binding.totalCustomersTv.text = model.customerDiscounts.size.toString()
            } else {
                binding.totalCustomersTv.visibility = View.GONE
                // With a single entry and no customer, the name view is cleared.
                if (model.customerDiscounts.first().customer != null)
                    binding.customerNameTv.text = model.customerDiscounts.first().customer?.name
                else
                    binding.customerNameTv.text = ""
            }
        } else {
            binding.customerNameTv.visibility = View.GONE
            binding.totalCustomersTv.visibility = View.GONE
        }
    }

    /**
     * Unlike the other holder's version, nothing catches here. Input not matching "yyyy-MM-dd"
     * makes parse throw out of bindViewData. The parse uses the default time zone, so the result
     * is local midnight written in UTC.
     */
    fun  normalizeDate(date: String) : String{
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val requestDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en"))
        requestDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return requestDateFormat.format(sdf.parse(date))
    }
}
