/*
 * Holds a result count and the transactions read from the JSON key currentMonthTransactions.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class TransactionDataMonthly(
    @SerializedName("results") val results: Int,
    @SerializedName("currentMonthTransactions") val currentMonthTransactions: MutableList<Transaction>
) : BaseTransactionData()
