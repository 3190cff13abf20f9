/*
 * Wraps a Data record with the reply's code, status and message.
 */
package com.norvofen.noja360.models.transactions

data class LinkTransactionCustomerResponse(
    val code: Long,
    val data: Data,
    val status: String,
    val message: String
)
