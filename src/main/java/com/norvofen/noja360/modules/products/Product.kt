/*
 * Holds a product or service parsed from JSON by Gson and passed between Android components as a
 * Parcelable, with cart fields (selection, quantity, subtotal) beside the catalogue ones.
 */
package com.norvofen.noja360.modules.products

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(@SerializedName("id") val id: Int,
                   @SerializedName("product_id") val productId: Int = -1,
                   @SerializedName("name") val name: String,
                   @SerializedName("price") val price: Float,
                   @SerializedName("description") val description: String,
                   @SerializedName("type") val type: String,
                   @SerializedName("image_url") var imageUrl: String?,
                   var isSelected: Boolean = false,
                   @SerializedName("quantity") var quantity: Int = 1,
                   @SerializedName("subTotal") var totalAmount: Float = 0f,
                   var additionalDescription: String? = "") :
    Parcelable {

    /**
     * The check ignores case, so "Product" and "PRODUCT" both count; any other type value reads
     * false.
     */
    val isProduct: Boolean get() = type.lowercase() == "product"

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this::class != other::class) return false
        other as Product
        // Only id is compared, so two copies that differ in quantity or isSelected are still
        // equal.
        return id == other.id
    }
}
