/*
 * Holds one page of discounts along with its paging counters, as read from JSON by Gson.
 */
package com.norvofen.noja360.models.discounts

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the snake_case JSON keys; fields without it must match their JSON names
 * exactly.
 */
data class Data(
    @SerializedName("current_page") val currentPage: Int,
    val discounts: MutableList<Discount>,
    val limit: Int,
    @SerializedName("next_page") val nextPage: Int,
    @SerializedName("previous_page") val previousPage: Int,
    val total: Int,
    @SerializedName("total_pages") val totalPages: Int
)
