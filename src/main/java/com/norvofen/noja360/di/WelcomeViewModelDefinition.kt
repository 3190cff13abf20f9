/*
 * Koin factory for WelcomeViewModel that returns a new instance and resolves nothing from the
 * scope or parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.welcome.WelcomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the Welcome ViewModel factory.
 */
object WelcomeViewModelDefinition : (Scope, ParametersHolder) -> WelcomeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WelcomeViewModel =
        WelcomeViewModel()
}
