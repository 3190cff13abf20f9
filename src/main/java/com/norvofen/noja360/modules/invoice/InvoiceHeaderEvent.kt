/*
 * Pairs a date with a total, which defaults to zero, as another InvoiceListEvent kind.
 */
package com.norvofen.noja360.modules.invoice

import java.util.Date

data class InvoiceHeaderEvent(
        val data : Date,
        var total : Number = 0
):InvoiceListEvent()
