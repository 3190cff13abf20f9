/*
 * Holds one invoice as a mutable record whose Gson JSON keys match its property names: client,
 * dates, notes, tax and discount rates, amounts, styling and line items.
 */
package com.norvofen.noja360.modules.invoice

import com.google.gson.annotations.SerializedName
import java.util.Date

data class InvoiceModel(
    @SerializedName("businessCustomerId")
    var businessCustomerId: String = "",
    @SerializedName("clientAddress")
    var clientAddress: String = "",
    @SerializedName("invoiceDate")
    var invoiceDate: Date = Date(0L),
    @SerializedName("invoiceDueDate")
    var invoiceDueDate: Date = Date(0L),
    @SerializedName("notes")
    var notes: String = "",
    @SerializedName("taxPercent")
    var taxPercent: Float = 0f,
    @SerializedName("taxAmount")
    var taxAmount: Double? = 0.0,
    @SerializedName("discountPercent")
    var discountPercent: Float = 0f,
    @SerializedName("subTotal")
    var subTotal: Float = 0f,
    @SerializedName("total")
    var total: Float = -1f,
    @SerializedName("theme")
    var theme: String = "",
    @SerializedName("logoUrl")
    var logoUrl: String = "",
    @SerializedName("items")
    var items: MutableList<InvoiceItem> = emptyList<InvoiceItem>().toMutableList()
)
