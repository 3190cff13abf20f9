/*
 * Koin factory for LoginViewModel that creates a new instance without resolving anything from the
 * scope or parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.login.LoginViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the Login ViewModel factory.
 */
object LoginViewModelDefinition : (Scope, ParametersHolder) -> LoginViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginViewModel =
        LoginViewModel()
}
