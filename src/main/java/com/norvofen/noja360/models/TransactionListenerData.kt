/*
 * Pairs a transaction product with the item action to apply to it.
 */
package com.norvofen.noja360.models

data class TransactionListenerData(
    var transactionProduct: TransactionProduct,
    var action: TransactionItemActions
)
