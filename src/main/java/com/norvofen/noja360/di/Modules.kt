/*
 * Registers Koin singletons for the notification helper, the transaction and customer repositories
 * and user preferences. Each instance is built on first request, and get() fills its constructor
 * arguments by type, so ApiService, the DAOs and Application must be registered in another module.
 */
package com.norvofen.noja360.di

import android.app.Application
import com.norvofen.noja360.data.customers.CustomerDao
import com.norvofen.noja360.data.customers.CustomerRepository
import com.norvofen.noja360.data.localdata.UserPreferences
import com.norvofen.noja360.data.transactions.TransactionDao
import com.norvofen.noja360.data.transactions.TransactionRepository
import com.norvofen.noja360.data.transactions.TransactionStatisticsDao
import com.norvofen.noja360.network.ApiService
import com.norvofen.noja360.notifications.NotificationHelper
import org.koin.dsl.module

fun provideNotificationHelper(): NotificationHelper {
    return NotificationHelper()
}

val notificationModule = module {
    single(definition = NotificationHelperDefinition)
}

val repositoryModule = module {
    fun provideTransactionRepository(
        apiService: ApiService,
        transactionDao: TransactionDao,
        statisticsDao: TransactionStatisticsDao
    ): TransactionRepository {
        return TransactionRepository(apiService, transactionDao, statisticsDao)
    }

    fun provideCustomerRepository(apiService: ApiService, customerDao: CustomerDao): CustomerRepository {
        return CustomerRepository(apiService, customerDao)
    }

    // The three get() calls are resolved by their parameter types. A type with no registration
    // makes this fail when the repository is first requested, not at startup.
    single { provideTransactionRepository(get(), get(), get()) }

    single { provideCustomerRepository(get(), get()) }
}

val userPreferencesModule = module {
    fun provideUserPreferences(application: Application): UserPreferences {
        return UserPreferences(application)
    }

    single { provideUserPreferences(get()) }
}
