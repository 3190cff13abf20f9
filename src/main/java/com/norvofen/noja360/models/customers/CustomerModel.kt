/*
 * Gson-mapped response envelope with a success flag and an optional code, message and customer
 * data payload.
 */
package com.norvofen.noja360.models.customers

import com.google.gson.annotations.SerializedName

data class CustomerModel(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: CustomerData?,
    @SerializedName("message") val message: String?,
    @SerializedName("success") val success: Boolean
)
