/*
 * Holds one customer's metrics for the range between fromDate and toDate.
 */
package com.norvofen.noja360.models.customers

data class CustomerMetricsData(
    val customerId: Int,
    val fromDate: String,
    val metrics: CustomerMetrics,
    val toDate: String
)
