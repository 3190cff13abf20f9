/*
 * Gson wrapper for a response whose "product" field holds one Product.
 */
package com.norvofen.noja360.modules.products

import com.google.gson.annotations.SerializedName

data class SingleProduct(
    @SerializedName(
        "product"
    ) val product: Product
)
