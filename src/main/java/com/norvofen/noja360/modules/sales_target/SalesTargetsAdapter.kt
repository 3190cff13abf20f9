/*
 * Shows each sales target as a list row with its name, current sales, target amount with a period
 * label, and a progress bar. Taps on a row are reported through the onItemClicked callback.
 * onCreateViewHolder inflates the row layout and wraps it in a holder, which binds its views once
 * and fills them for each model.
 */
package com.norvofen.noja360.modules.sales_target

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.ItemSalesTargetsBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.SalesTargetResponse

class SalesTargetsAdapter(
    val onItemClicked: (SalesTargetResponse) -> Unit // Callback for item click
) : BaseAdapter<SalesTargetResponse, SalesTargetsAdapter.SalesTargetsHolder>() {

    inner class SalesTargetsHolder(itemView: View) : BaseViewHolder<SalesTargetResponse>(itemView) {

        private var _binding: ItemSalesTargetsBinding? = null

        init {
            // Bound once here, so the non-null access through binding cannot fail afterwards.
            _binding = ItemSalesTargetsBinding.bind(itemView)
        }

        private val binding get() = _binding!!
        override fun bindViewData(model: SalesTargetResponse) {
            with(binding){
                // Set on every bind, so a recycled row reports the model it currently shows.
                root.setOnClickListener {
                    onItemClicked.invoke(model)
                }
                targetName.text = model.name

                currentSalesAmount.text = Utility.formatNumber(model.transactionsSum)
                // Any other period, including null, falls through to the bare formatted amount.
                // For example, WEEKLY with 500 shows the formatted 500 followed by "per Week".
                targetAmount.text = when(model.period){
                    "WEEKLY" -> "${Utility.formatNumber(model.target_amount)} per Week"
                    "MONTHLY" -> "${Utility.formatNumber(model.target_amount)} per Month"
                    "DAILY" -> "${Utility.formatNumber(model.target_amount)} per Day"
                    else -> Utility.formatNumber(model.target_amount)
                }
                // toInt drops any fraction, so 67.9 shows as 67.
                progress.setProgress(model.percentageCompleted.toInt())

            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SalesTargetsHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_sales_targets, parent, false)
        return  SalesTargetsHolder(view)
    }

}
