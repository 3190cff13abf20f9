/*
 * Koin factory for SearchViewModel that builds a new instance with no dependencies; the scope and
 * parameters go unused.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.search.SearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the Search ViewModel factory.
 */
object SearchViewModelDefinition : (Scope, ParametersHolder) -> SearchViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewModel =
        SearchViewModel()
}
