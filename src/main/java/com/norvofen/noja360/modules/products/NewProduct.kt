package com.norvofen.noja360.modules.products

import com.google.gson.annotations.SerializedName

/**
 * A product line of a sale being recorded: the catalogue product, how many and their total.
 */
data class NewProduct(
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: Float,
    @SerializedName("description") val description: String,
    @SerializedName("type") val type: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("product_id") val productId: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("subTotal") val subTotal: Float
)
