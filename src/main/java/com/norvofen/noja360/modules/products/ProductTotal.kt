package com.norvofen.noja360.modules.products

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the "totalProducts" JSON value here; a missing value stays null.
 */
data class ProductTotal(
    @SerializedName("totalProducts")
    val totalProducts: Int?
)
