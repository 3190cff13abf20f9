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
    var taxPercent: Double = 0.0,
    @SerializedName("taxAmount")
    var taxAmount: Double? = 0.0,
    @SerializedName("discountPercent")
    var discountPercent: Double = 0.0,
    @SerializedName("subTotal")
    var subTotal: Float = 0f,
    @SerializedName("total")
    var total: Double = -1.0,
    @SerializedName("theme")
    var theme: String = "",
    @SerializedName("logoUrl")
    var logoUrl: String = "",
    @SerializedName("items")
    var items: MutableList<InvoiceItem> = emptyList<InvoiceItem>().toMutableList()
)
