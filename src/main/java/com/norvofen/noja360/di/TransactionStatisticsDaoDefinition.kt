/*
 * Koin factory for TransactionStatisticsDao that resolves AppDatabase from the scope and hands it
 * to provideMonthlyStatisticsDao, which returns that DAO.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.data.transactions.TransactionStatisticsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the TransactionStatisticsDao instance factory from AppDatabase.
 */
object TransactionStatisticsDaoDefinition : (Scope, ParametersHolder) -> TransactionStatisticsDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionStatisticsDao =
        provideMonthlyStatisticsDao(scope.get())
}
