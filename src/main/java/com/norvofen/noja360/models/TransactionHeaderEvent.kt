/*
 * A list entry that carries only a Date, as a TransactionListEvent case.
 */
package com.norvofen.noja360.models

import java.util.Date

data class TransactionHeaderEvent(val date: Date): TransactionListEvent()
