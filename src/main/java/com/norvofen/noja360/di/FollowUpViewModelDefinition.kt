/*
 * Koin factory for FollowUpViewModel that returns a new instance, taking nothing from the scope or
 * the supplied parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.followup.FollowUpViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the FollowUp ViewModel factory.
 */
object FollowUpViewModelDefinition : (Scope, ParametersHolder) -> FollowUpViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FollowUpViewModel =
        FollowUpViewModel()
}
