/*
 * Holds a result count and the transactions read from the JSON key currentWeekTransactions.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class TransactionDataWeekly(
    @SerializedName("results") val results: Int,
    @SerializedName("currentWeekTransactions") val currentWeekTransactions: MutableList<Transaction>
) : BaseTransactionData()
