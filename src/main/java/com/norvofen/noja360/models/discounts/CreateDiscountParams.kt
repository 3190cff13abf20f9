package com.norvofen.noja360.models.discounts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Request Parameters for Creating a Discount.
 */
data class CreateDiscountParams(
    @SerializedName("amount") val amount: Float,
    @SerializedName("type") val type: String,
    @SerializedName("customers") val customers: List<Int>,
    @SerializedName("hasScheduledDate") val hasScheduledDate: Boolean,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("startDateTime") val startTime: String,
    @SerializedName("endDateTime") val endTime: String
):Serializable
