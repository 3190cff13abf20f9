/*
 * Envelope with status code, message and success flag around typed statistics.
 */
package com.norvofen.noja360.modules.transaction

data class StatisticsResponse<out T : Statistics>(
    val code: Int,
    val data: StatisticsData<T>,
    val message: String,
    val success: Boolean
)
