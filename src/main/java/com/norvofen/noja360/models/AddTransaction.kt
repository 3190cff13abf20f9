/*
 * Request body for recording a sale, with Gson mapping each field to its JSON key. The customer id
 * is written twice, under customer_id and customerId, from two separate fields. The line items are
 * a nullable list.
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.modules.products.NewProduct

data class AddTransaction(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("customer_id")
    val customer_id: Int,
    @SerializedName("customerId")
    val customerId: Int,
    @SerializedName("payment_method")
    val paymentMethod: String,
    @SerializedName("total")
    val total: Float,
    @SerializedName("discount")
    val discount: Float,
    @SerializedName("shipping_fee")
    val shippingFee: Float,
    @SerializedName("purchase_date")
    var purchaseDate: String,
    @SerializedName("products")
    var products: List<NewProduct>?
)
