/*
 * Koin factory that builds a SessionManager around the Android context held by the resolving
 * scope; the supplied parameters are ignored.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.data.SessionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the SessionManager singleton factory.
 */
object SessionManagerDefinition : (Scope, ParametersHolder) -> SessionManager {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionManager =
        SessionManager(scope.androidContext())
}
