/*
 * Room data access for the monthly_statistics table: reads every row as a Single, inserts a list
 * while replacing rows whose key already exists, and deletes all rows.
 */
package com.norvofen.noja360.data.transactions

import com.norvofen.noja360.modules.transaction.StatisticMonth

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Single

@Dao
interface TransactionStatisticsDao {

    @Query("SELECT * FROM monthly_statistics")
    fun getTransactionStatisticsMonthly(): Single<List<StatisticMonth>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveTransactionStatistics(statistics: List<StatisticMonth>)

    @Query("DELETE FROM monthly_statistics")
    fun deleteAllTransactionStatistics()

}
