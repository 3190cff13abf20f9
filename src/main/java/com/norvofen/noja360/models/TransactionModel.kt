/*
 * Wraps one TransactionResponse under a property named transaction.
 */
package com.norvofen.noja360.models

data class TransactionModel(
    val transaction: TransactionResponse
)
