/*
 * Wraps one InvoiceData so it can appear among the other InvoiceListEvent kinds.
 */
package com.norvofen.noja360.modules.invoice

data class InvoiceEvent(
        val invoiceData : InvoiceData
) : InvoiceListEvent()
