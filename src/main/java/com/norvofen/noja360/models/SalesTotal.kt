/*
 * Pairs a year with its sales sum, and either may be null.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

data class SalesTotal(
    @SerializedName("year")
    val year: Int?,
    @SerializedName("totalSum")
    val totalSum: Int?
)
