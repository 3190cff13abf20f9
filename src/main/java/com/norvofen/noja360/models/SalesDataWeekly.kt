/*
 * Pairs a month label with that month's weekly sales object.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SalesDataWeekly(
    @SerializedName("month") val month: String?,
    @SerializedName("sales") val sales: SalesWeekly)
