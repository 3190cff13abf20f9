/*
 * Registers the Room database and three DAOs as Koin singletons; each DAO definition resolves the
 * shared AppDatabase and passes it to one provider function here.
 */
package com.norvofen.noja360.di

import android.app.Application
import androidx.room.Room
import com.norvofen.noja360.data.AppDatabase
import com.norvofen.noja360.data.customers.CustomerDao
import com.norvofen.noja360.data.transactions.TransactionDao
import com.norvofen.noja360.data.transactions.TransactionStatisticsDao
import org.koin.dsl.module

/**
 * Koin module for database dependencies
 */
val databaseModule = module {
    // Built lazily on first request, then reused by every DAO definition.
    single<AppDatabase>(definition = AppDatabaseDefinition)
    single<TransactionDao>(definition = TransactionDaoDefinition)
    single<CustomerDao>(definition = CustomerDaoDefinition)
    single<TransactionStatisticsDao>(definition = TransactionStatisticsDaoDefinition)
}

internal fun provideDatabase(application: Application): AppDatabase {
    // When a migration is missing, Room drops and recreates the noja_database file, and the stored
    // rows are lost.
    return Room.databaseBuilder(
        application,
        AppDatabase::class.java,
        "noja_database"
    )
        .fallbackToDestructiveMigration()
        .build()
}

internal fun provideTransactionHistoryDao(database: AppDatabase): TransactionDao {
    return database.getTransactionDao()
}

internal fun provideCustomerDao(database: AppDatabase): CustomerDao {
    return database.getCustomerDao()
}

/**
 * Returns the DAO the database exposes as getMonthlyStatisticsDao, which is registered under the
 * TransactionStatisticsDao type.
 */
internal fun provideMonthlyStatisticsDao(database: AppDatabase): TransactionStatisticsDao {
    return database.getMonthlyStatisticsDao()
}
