/*
 * Holds one priced entry (unit price, quantity, amount, two descriptions, product id) that Gson
 * fills from the named JSON keys. Every field is nullable and mutable, and Serializable lets it
 * travel in Java-serialized form.
 */
package com.norvofen.noja360.modules.invoice

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class InvoiceItem(@SerializedName("orderIndex")var orderIndex: String?,
                       @SerializedName("unitPrice") var unitPrice: Float?,
                       @SerializedName("quantity") var quantity: Int?,
                       @SerializedName("amount") var amount: Float?,
                       @SerializedName("description")var description: String?,
                       @SerializedName("additionalDescription")var additionalDescription: String?,
                       @SerializedName("productId") var productId: Int?): Serializable
