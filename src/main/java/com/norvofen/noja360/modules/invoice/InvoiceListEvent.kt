/*
 * Empty sealed base type; only its subclasses can be instantiated.
 */
package com.norvofen.noja360.modules.invoice

sealed class InvoiceListEvent {
}
