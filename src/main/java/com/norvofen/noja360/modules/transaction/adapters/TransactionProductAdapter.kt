/*
 * Lists the products in a transaction, one row per product, with quantity controls. Each row shows
 * the product's name, its line amount and its quantity. The add and subtract buttons change the
 * model's quantity in place, redraw that row through modifyUI and then report the change through
 * onItemModified. The remove button only reports the action, so removing the row is left to
 * whoever receives the callback.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.LayoutTransactionItemBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.TransactionItemActions
import com.norvofen.noja360.models.TransactionListenerData
import com.norvofen.noja360.models.TransactionProduct

class TransactionProductAdapter(
    var onItemModified: (TransactionListenerData) -> Unit
) : BaseAdapter<TransactionProduct, TransactionProductAdapter.TransactionProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_transaction_item, parent, false)
        return TransactionProductViewHolder(view)
    }


    inner class TransactionProductViewHolder(itemView: View) :
        BaseViewHolder<TransactionProduct>(itemView) {

        /**
         * The binding is created once per holder from its inflated view and reused on every bind.
         */
        private var _binding: LayoutTransactionItemBinding? = LayoutTransactionItemBinding.bind(itemView)
        private val binding get() = this._binding!!

        /**
         * Listeners are set again on each bind so a recycled holder changes the product it is now
         * showing.
         */
        override fun bindViewData(model: TransactionProduct) {
            binding.itemName.text = model.product.name
            modifyUI(model)

            //Setup listeners
            binding.itemRemove.setOnClickListener {
                // Only the action is reported here; the adapter does not remove the item itself.
                onItemModified(TransactionListenerData(model, TransactionItemActions.REMOVE))
            }
            binding.addBtn.setOnClickListener {
                // The quantity is changed on the model object itself, so the item in the adapter's
                // list and the data sent to the callback both carry the new value.
                ++model.quantity
                modifyUI(model)
                onItemModified(TransactionListenerData(model, TransactionItemActions.ADD))
            }

            binding.subtractBtn.setOnClickListener {
                // The quantity never goes below one; removal is left to the remove button.
                if (model.quantity <= 1) return@setOnClickListener
                --model.quantity
                modifyUI(model)
                onItemModified(TransactionListenerData(model, TransactionItemActions.SUBTRACT))
            }
        }

        /**
         * Redraws only this row's amount and quantity, without asking the adapter to rebind the
         * row.
         */
        fun modifyUI(model: TransactionProduct) {
            // The line amount is the unit price times the quantity: a price of 250 with quantity 3
            // sends 750 to formatNumber.
            binding.itemAmount.text = Utility.formatNumber(model.product.price * model.quantity)
            binding.itemQty.text = "${model.quantity}"
        }

    }
}
