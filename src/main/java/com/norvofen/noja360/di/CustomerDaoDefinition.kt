/*
 * Koin factory for CustomerDao that resolves AppDatabase from the scope and returns its customer
 * DAO.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.data.customers.CustomerDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the CustomerDao instance factory from AppDatabase.
 */
object CustomerDaoDefinition : (Scope, ParametersHolder) -> CustomerDao {
    /**
     * The type of get() is inferred as AppDatabase.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerDao =
        provideCustomerDao(scope.get())
}
