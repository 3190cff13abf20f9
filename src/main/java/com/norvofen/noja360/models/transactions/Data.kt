/*
 * Holds one transaction record that Gson fills from snake_case JSON keys, with money amounts kept
 * as Long values.
 */
package com.norvofen.noja360.models.transactions

import com.google.gson.annotations.SerializedName

/**
 * Two customer ids are read, one from the customer_id key and one from customerId.
 */
data class Data(
    @SerializedName("user_id")
    val userID: Long,
    @SerializedName("customer_id")
    val dataCustomerID: Long,
    @SerializedName("purchase_date")
    val purchaseDate: String,
    @SerializedName("payment_method")
    val paymentMethod: String,
    val discount: Long,
    @SerializedName("shipping_fee")
    val shippingFee: Long,
    val total: Long,
    @SerializedName("customerId")
    val customerID: Long
)
