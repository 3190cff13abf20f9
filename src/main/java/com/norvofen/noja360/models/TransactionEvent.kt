/*
 * A list entry wrapping one Transaction, as a case of sealed TransactionListEvent.
 */
package com.norvofen.noja360.models

data class TransactionEvent(val transaction: Transaction): TransactionListEvent()
