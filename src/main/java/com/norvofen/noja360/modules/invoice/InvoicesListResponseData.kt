/*
 * Maps a response whose invoice key holds a list of invoices.
 */
package com.norvofen.noja360.modules.invoice

import com.google.gson.annotations.SerializedName

data class InvoicesListResponseData(
    @SerializedName("invoice")
    val invoice: List<InvoiceData>,
)
