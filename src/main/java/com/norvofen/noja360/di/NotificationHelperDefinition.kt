/*
 * Koin factory for NotificationHelper that delegates to provideNotificationHelper and passes
 * nothing from the scope or parameters.
 */
package com.norvofen.noja360.di

import com.norvofen.noja360.notifications.NotificationHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationHelperDefinition: (Scope, ParametersHolder) -> NotificationHelper{
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper {
        return provideNotificationHelper()
    }
}
