/*
 * Shows a transaction history list made of three kinds of row: transaction rows, a connect-bank
 * header and an empty-state row. onCreateViewHolder inflates the layout for the row's view type
 * and passes that type to the holder, whose init binds the matching view binding. bindViewData
 * then switches on the model's own viewType, so the two must agree; getItemViewType keeps them in
 * step by reading the type from the item at that position. Clicks are forwarded to the three
 * constructor callbacks.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.noja360.R
import com.norvofen.noja360.commons.BaseAdapter
import com.norvofen.noja360.commons.BaseViewHolder
import com.norvofen.noja360.databinding.EmptyViewTransactionsBinding
import com.norvofen.noja360.databinding.ItemTransactionHeaderBinding
import com.norvofen.noja360.databinding.ItemTransactionHistoryBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.Transaction

class TransactionHistoryAdapter(
    val onItemClicked: (Transaction) -> Unit,
    val connectBankClicked: (View) -> Unit,
    val onEmptyStateActionClicked: (View) -> Unit
) :
    BaseAdapter<TransactionAdapterItem, TransactionHistoryAdapter.TransactionHistoryViewHolder>() {

    /**
     * These codes are declared as var, so reassigning one changes how every row is inflated and
     * bound; TRANSACTION_ITEM is also the default type of TransactionAdapterItem.
     */
    companion object {
        var TRANSACTION_ITEM = 0
        var CONNECT_BANK_ITEM = 1
        var EMPTY_VIEW_TYPE = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionHistoryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = when (viewType) {
            TRANSACTION_ITEM -> inflater.inflate(R.layout.item_transaction_history, parent, false)
            CONNECT_BANK_ITEM -> inflater.inflate(R.layout.item_transaction_header, parent, false)
            else -> inflater.inflate(R.layout.empty_view_transactions, parent, false)
        }
        // The view type is handed to the holder so it knows which binding to create for the
        // inflated layout.
        return TransactionHistoryViewHolder(view, viewType)
    }

    /**
     * The view type comes from the item itself, so the list decides row kinds and the layout
     * choice follows it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    inner class TransactionHistoryViewHolder(itemView: View, viewType: Int) :
        BaseViewHolder<TransactionAdapterItem>(itemView) {

        /**
         * Each holder initialises only the one binding that matches its view type; reading either
         * of the other two throws UninitializedPropertyAccessException.
         */
        private lateinit var itemBinding: ItemTransactionHistoryBinding
        private lateinit var autoTransactionItemBinding: ItemTransactionHeaderBinding
        private lateinit var emptyStateBinding: EmptyViewTransactionsBinding

        init {
            when (viewType) {
                CONNECT_BANK_ITEM -> autoTransactionItemBinding = ItemTransactionHeaderBinding.bind(itemView)
                EMPTY_VIEW_TYPE -> emptyStateBinding = EmptyViewTransactionsBinding.bind(itemView)
                else -> itemBinding = ItemTransactionHistoryBinding.bind(itemView)
            }
        }

        /**
         * Listeners are set again on every bind, so a recycled holder always acts on the item it
         * is currently showing.
         */
        override fun bindViewData(model: TransactionAdapterItem) {
            when (model.viewType) {
                CONNECT_BANK_ITEM -> autoTransactionItemBinding.btnStartAutoTransactions.setOnClickListener {
                    connectBankClicked(it)
                }
                TRANSACTION_ITEM -> {
                    // Transaction rows need a non-null transaction and total; if either is null,
                    // the !! below throws NullPointerException.
                    val transaction = model.transaction!!
                    itemView.setOnClickListener { onItemClicked(transaction) }
                    itemBinding.tvPrice.text = Utility.formatNumber(transaction.total!!)
                    val products = transaction.products
                    var descS: String? = ""
                    // With two or more products the names are joined with commas, and the last
                    // pair gets "and": [A, B, C] becomes "A, B and C", and [A, B] becomes "A and
                    // B".
                    if ((products?.size ?: 0) > 1) {
                        for (i in 0 until products!!.size) {
                            descS +=
                                (if (i == products.size - 2) "${products[i].name} and "
                                else if (i == products.size - 1) "${products[i].name}"
                                else "${products[i].name}, ")
                        }
                    } else if (products != null && products.size == 1) {
                        // A single product shows only its name; an empty product list leaves the
                        // description empty.
                        descS = products[0].name
                    }
                    itemBinding.tvDescription.text = descS
                    itemBinding.tvProductsSold.text = when (products?.size) {
                        0 -> ""
                        // Singular wording for one product; an empty list gives a blank label.
                        1 -> "${products!!.size} product sold"
                        else -> "${products?.size} products sold"
                    }
                    // INVISIBLE keeps the label's space in the layout, so rows with no products
                    // keep the same height.
                    itemBinding.tvProductsSold.visibility =
                        if (products?.size == 0) View.INVISIBLE else View.VISIBLE

                    // A transaction without a customer shows an empty business name instead of
                    // null.
                    itemBinding.tvBusinessName.text = transaction.customer?.name ?: ""

                    //Get Date String
                    val dateString =
                        Utility.dateToString(transaction.purchaseDate, "dd-MM-yy, hh:mm aa")
                    itemBinding.tvTime.text = dateString
                    itemBinding.tvPaymentMethod.text = transaction.paymentMethod
                }
                // The empty-state row only wires its button; it takes no data from the model.
                EMPTY_VIEW_TYPE -> emptyStateBinding.btnAdTransaction.setOnClickListener {
                    onEmptyStateActionClicked(it)
                }
            }
        }
    }

}
