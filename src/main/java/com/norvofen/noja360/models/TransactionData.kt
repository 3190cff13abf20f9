/*
 * Holds a result count and the list of transactions under the "transactions" key.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class TransactionData(
    @SerializedName("results") val results: Int,
    @SerializedName("transactions") val transactions: MutableList<Transaction>,
) : BaseTransactionData()
