package com.norvofen.noja360.data.transactions

import com.norvofen.noja360.modules.transaction.StatisticMonth

import io.reactivex.Single

interface TransactionStatisticsDao {

    /**
     * Emits the whole stored monthly list once.
     */
    fun getTransactionStatisticsMonthly(): Single<List<StatisticMonth>>

    fun saveTransactionStatistics(statistics: List<StatisticMonth>)

    fun deleteAllTransactionStatistics()

}
