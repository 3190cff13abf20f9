/*
 * Holds a result count and the transactions read from the JSON key currentYearTransactions.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class TransactionDataYearly(
    @SerializedName("results") val results: Int,
    @SerializedName("currentYearTransactions") val currentYearTransactions: MutableList<Transaction>,
) : BaseTransactionData()
