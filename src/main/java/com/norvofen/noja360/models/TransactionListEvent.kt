/*
 * A sealed base for list entries; the subclasses here carry a Transaction or a Date.
 */
package com.norvofen.noja360.models

sealed class TransactionListEvent
