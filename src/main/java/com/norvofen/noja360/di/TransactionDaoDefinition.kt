/*
 * Koin factory that resolves AppDatabase from the scope and passes it to
 * provideTransactionHistoryDao, which returns the database's transaction DAO.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.data.transactions.TransactionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the TransactionDao instance factory from AppDatabase.
 */
object TransactionDaoDefinition : (Scope, ParametersHolder) -> TransactionDao {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransactionDao =
        provideTransactionHistoryDao(scope.get())
}
