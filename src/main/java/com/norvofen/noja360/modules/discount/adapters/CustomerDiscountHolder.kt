/*
 * Binds one customer discount into a list row. The amount gets a naira prefix or a percent suffix
 * depending on the discount type. The status line is picked from the exact status string.
 * Scheduled end dates arrive as plain "yyyy-MM-dd" and pass through normalizeDate before
 * Utility.dateToString formats them as "d MMM y". updatedAt and createdAt go to the formatter
 * directly.
 */
package com.norvofen.noja360.modules.discount.adapters

import android.view.View
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemCustomerDiscountBinding
import com.norvofen.noja360.helpers.NojaDateHelper
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.discounts.CustomerDiscount
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class CustomerDiscountHolder(itemView: View) : BaseViewHolder<CustomerDiscount>(itemView) {
    var binding = ItemCustomerDiscountBinding.bind(itemView)

    override fun bindViewData(model: CustomerDiscount) {
        // model.discount is asserted non-null here, so a customer discount with no discount throws
        // before any view is bound.
        val isPercentage = model.discount!!.type == "percentage"
        val amountPrefix = if (isPercentage) "" else "₦"
        val amountSuffix = if (isPercentage) "%" else ""

        // Status strings are matched exactly. Any other value, including null, falls through to
        // the expiry branch.
        if (model.status == "not redeemed") {
            // Without a scheduled end date the text becomes "pending " with a trailing space.
            val endDate = if (model.discount.hasScheduledDate && model.discount.endDate != null) {
                "- ${Utility.dateToString(normalizeDate(model.discount.endDate), "d MMM y")}"
            } else {
                ""
            }
            binding.discountStatusTv.text = "pending $endDate"
        } else if (model.status == "fully redeemed" || model.status == "partial redeemed"){
            // Full and partial redemption both show the record's last update time as the
            // redemption date.
            binding.discountStatusTv.text = "redeemed on - ${Utility.dateToString(model.updatedAt, "d MMM y")}"
        } else {
            // The end date is asserted non-null only when the discount is scheduled and has one,
            // so a discount without an end date never reaches the assertion.
            if (model.discount.hasScheduledDate && model.discount.endDate != null && NojaDateHelper.isDateOlderThanNow(model.discount.endDate!!))
                // Only an end date in the past produces text. Otherwise the view is set to "",
                // which also wipes status text left in a recycled row.
                binding.discountStatusTv.text =
                    "expired on - ${Utility.dateToString(normalizeDate(model.discount.endDate), "d MMM y")}"
            else
                binding.discountStatusTv.text = ""
        }
        // For example, a percentage discount of 10 shows "10%", and any other type with amount 500
        // shows "₦500".
        binding.discountAmountTv.text = "${amountPrefix}${model.discount.amount}${amountSuffix}"
        binding.discountDateTv.text = "Sent on ${Utility.dateToString(model.discount.createdAt, "d MMM y")}"
    }

    /**
     * Reformats "yyyy-MM-dd" into the ISO-style request pattern, that day's local midnight in UTC
     * (in UTC itself "2023-05-04" becomes "2023-05-04T00:00:00.000Z"); an unparseable or null
     * input yields "".
     */
    private fun normalizeDate(date : String?) : String{
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val requestDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            requestDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            // The parser uses the device time zone, so in UTC+1 the input "2023-05-04" comes out
            // as "2023-05-03T23:00:00.000Z".
            val requestDate = sdf.parse(date)
            requestDateFormat.format(requestDate!!)
        } catch (e : Exception){
            ""
        }
    }
}
