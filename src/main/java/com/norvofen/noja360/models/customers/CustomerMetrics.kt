/*
 * Groups nullable spending figures; relationshipScore is a string while money values are Float.
 */
package com.norvofen.noja360.models.customers

data class CustomerMetrics (
    val averageOrderValue: Float?,
    val numberOfProductsPurchased: Int?,
    val numberOfTransactions:Int?,
    val relationshipScore: String?,
    val totalSpent: Float?
        )
