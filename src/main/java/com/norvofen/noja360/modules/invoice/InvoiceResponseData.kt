/*
 * Wraps a single invoice found under the JSON key invoice.
 */
package com.norvofen.noja360.modules.invoice

import com.google.gson.annotations.SerializedName

data class InvoiceResponseData(
    @SerializedName("invoice")
    val invoice: InvoiceData
)
