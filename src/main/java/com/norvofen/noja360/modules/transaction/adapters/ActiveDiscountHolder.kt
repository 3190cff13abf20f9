/*
 * Binds a CustomerDiscount into a discount row. The row shows the amount, an activation date, a
 * sent date, and either an apply button or an applied label. The adapter supplies
 * onDiscountSelected, and tapping apply hands it this row's model.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.View

import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemDiscountBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.discounts.CustomerDiscount

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ActiveDiscountHolder(val itemView: View, val onDiscountSelected: (CustomerDiscount)-> Unit ) : BaseViewHolder<CustomerDiscount>(itemView) {

   var binding = ItemDiscountBinding.bind(itemView)



    override fun bindViewData(model: CustomerDiscount) {
        with(binding) {
            btnApplyDiscount.setOnClickListener {
                onDiscountSelected(model)
            }

            // A "percentage" type with amount 10 shows "10%". Any other type shows "₦10". A null
            // discount throws here.
            tvAmount.text = if (model.discount!!.type == "percentage") "${model.discount!!.amount}%" else "\u20A6${model.discount!!.amount}"
            // A null or empty startDate falls back to createdAt, so the activation and sent dates
            // then match.
            if (!model.discount!!.startDate.isNullOrEmpty()) {
                tvStatus.text = "Activated on ${
                    Utility.dateToString(
                        normalizeDate(model.discount!!.startDate),
                        "d MMM yyyy"
                    )
                }"
            } else
                tvStatus.text = "Activated on ${
                    Utility.dateToString(
                        model.discount!!.createdAt,
                        "d MMM yyyy"
                    )
                }"
            tvSent.text = "Sent on ${Utility.dateToString(model.discount!!.createdAt, "d MMM yyyy")}"

            // Both views are set on each bind, because a recycled row could still show the
            // previous discount's state.
            if (model.selected) {
                tvDiscountApplied.visibility = View.VISIBLE
                btnApplyDiscount.visibility = View.GONE
            } else {
                tvDiscountApplied.visibility = View.GONE
                btnApplyDiscount.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Turns "2024-03-05" into that day's local midnight written in UTC, the createdAt-style string
     * that dateToString reads back as the same day. A string not starting with yyyy-MM-dd throws
     * ParseException.
     */
    fun normalizeDate(date: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val parsedDate = inputFormat.parse(date)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en"))
        outputFormat.timeZone = TimeZone.getTimeZone("UTC")
        return outputFormat.format(parsedDate)
    }

}
