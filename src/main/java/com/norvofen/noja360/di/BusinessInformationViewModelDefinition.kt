/*
 * Koin factory for BusinessInformationViewModel that creates a fresh instance with no
 * dependencies, ignoring both the resolving scope and any supplied parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.business_information.view_models.BusinessInformationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the Business Information ViewModel factory.
 */
object BusinessInformationViewModelDefinition : (Scope, ParametersHolder) -> BusinessInformationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BusinessInformationViewModel =
        BusinessInformationViewModel()
}
