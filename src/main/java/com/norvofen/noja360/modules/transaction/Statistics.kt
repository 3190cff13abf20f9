package com.norvofen.noja360.modules.transaction

/**
 * Sealed root that StatisticMonth extends and StatisticsResponse takes as its bound.
 */
sealed class Statistics
