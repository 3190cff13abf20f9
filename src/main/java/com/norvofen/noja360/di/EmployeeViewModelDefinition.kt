/*
 * Koin factory for EmployeeViewModel that builds a new instance with no dependencies and leaves
 * the scope and parameters unused.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.employee_management.viewModels.EmployeeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the Employee ViewModel factory.
 */
object EmployeeViewModelDefinition : (Scope, ParametersHolder) -> EmployeeViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EmployeeViewModel =
        EmployeeViewModel()
}
