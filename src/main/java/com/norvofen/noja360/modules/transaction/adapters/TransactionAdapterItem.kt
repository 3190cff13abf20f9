/*
 * Pairs an optional transaction with the view type that picks its row layout.
 */
package com.norvofen.noja360.modules.transaction.adapters

import com.norvofen.noja360.models.Transaction

data class TransactionAdapterItem(
    var transaction: Transaction? = null,
    val viewType: Int = TransactionHistoryAdapter.TRANSACTION_ITEM
)
