/*
 * Gson model of one page of customers with paging counters, all nullable; the list comes from
 * "business_customers".
 */
package com.norvofen.noja360.models

import com.google.gson.annotations.SerializedName
import com.norvofen.noja360.models.customers.Customer

data class CustomersData(
    val total: Int?,
    val total_pages: Int?,
    val limit: Int?,
    val current_page: Int?,
    val previous_page: Int?,
    val next_page: Int?,
    @SerializedName(value = "business_customers")
    val customers: List<Customer>
)
