/*
 * Holds one transaction record as read by Gson. Its SerializedName annotations map snake_case JSON
 * keys such as receipt_number onto camelCase properties, and fields without an annotation use
 * their own names as keys.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName

/**
 * productCount (key product_count) and productcount (key productcount) are separate properties
 * bound to two different JSON keys.
 */
data class TransactionResponse(
    val tax: Long,

    @SerializedName("receipt_number")
    val receiptNumber: Long,

    @SerializedName("product_count")
    val productCount: Long,

    val currency: String,
    val id: Int,

    @SerializedName("user_id")
    val userID: Int,

    @SerializedName("customer_id")
    val customerID: Int,

    @SerializedName("purchase_date")
    val purchaseDate: String,

    @SerializedName("payment_method")
    val paymentMethod: String,

    val discount: Long,

    @SerializedName("shipping_fee")
    val shippingFee: Long,

    val total: Long,
    val productcount: Long,

    @SerializedName("business_id")
    val businessID: Long,

    @SerializedName("okra_id")
    val okraID: String,

    val notes: String,
    val customerSuggestion: CustomerSuggestion,

    @SerializedName("updated_on")
    val updatedOn: String,

    @SerializedName("created_on")
    val createdOn: String
)
