/*
 * Holds the list of statistics rows carried in a response's data.
 */
package com.norvofen.noja360.modules.transaction

data class StatisticsData<out T>(
    val monthlyStats: List<T>
)
