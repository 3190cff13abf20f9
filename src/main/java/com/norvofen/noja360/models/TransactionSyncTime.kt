/*
 * Holds one time string that Gson reads from the JSON key time.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class TransactionSyncTime(
    @SerializedName("time")
    val time: String
)
