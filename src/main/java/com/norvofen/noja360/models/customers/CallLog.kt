/*
 * Holds one typed log entry, linked to a customer by customer_id.
 */
package com.norvofen.noja360.models.customers

data class CallLog(
    val action_date: String,
    val created_on: String,
    val customer_id: Int,
    val description: String,
    val id: Int,
    val type: String,
    val updated_on: String
)
