/*
 * Koin factory for GroupListViewModel that constructs it with no arguments, ignoring the resolving
 * scope and any parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.groups.GroupListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the GroupList ViewModel factory.
 */
object GroupListViewModelDefinition : (Scope, ParametersHolder) -> GroupListViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GroupListViewModel =
        GroupListViewModel()
}
