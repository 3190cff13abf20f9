/*
 * Koin factory for UserProfileViewModel that calls its no-argument constructor, ignoring the
 * resolving scope and any supplied parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.modules.user.UserProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Defines the User Profile ViewModel factory.
 */
object UserProfileViewModelDefinition : (Scope, ParametersHolder) -> UserProfileViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserProfileViewModel =
        UserProfileViewModel()
}
