/*
 * Koin factory for CustomerSelectorViewModel that calls its no-argument constructor, drawing
 * nothing from the resolving scope or the supplied parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.customerselector.CustomerSelectorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the CustomerSelector ViewModel factory.
 */
object CustomerSelectorViewModelDefinition : (Scope, ParametersHolder) -> CustomerSelectorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerSelectorViewModel =
        CustomerSelectorViewModel()
}
