/*
 * Koin factory that builds the Room AppDatabase from the Application held by the resolving scope.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.data.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the AppDatabase instance factory.
 */
object AppDatabaseDefinition : (Scope, ParametersHolder) -> AppDatabase {
    /**
     * Parameters are unused; the scope must carry an Android application context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase =
        provideDatabase(scope.androidApplication())
}
