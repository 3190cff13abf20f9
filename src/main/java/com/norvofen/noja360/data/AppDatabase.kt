/*
 * Declares the Room database that holds transactions, customers and monthly statistics in one
 * schema at version 1, and hands out the three DAOs through abstract getters whose bodies Room
 * generates.
 */
package com.norvofen.noja360.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.norvofen.noja360.helpers.TypeConverter
import com.norvofen.noja360.data.customers.CustomerDao
import com.norvofen.noja360.data.transactions.TransactionDao
import com.norvofen.noja360.data.transactions.TransactionStatisticsDao
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.modules.transaction.StatisticMonth

const val DATABASE_NAME = "noja_database"

@Database(
    entities = [Transaction::class, Customer::class, StatisticMonth::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers the project's converter so that entity fields Room cannot store directly are mapped on
 * every read and write.
 */
@TypeConverters(TypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getTransactionDao(): TransactionDao
    abstract fun getMonthlyStatisticsDao(): TransactionStatisticsDao
    abstract fun getCustomerDao(): CustomerDao
}
