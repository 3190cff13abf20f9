/*
 * Supplies navigation targets for the employees screen: an action without arguments that leads to
 * the location and online presence screen, and a global action to business selection that carries
 * a User and is delegated to NavGraphForBusinessFormsDirections.
 */
package com.norvofen.noja360.modules.business_information.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphForBusinessFormsDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.userprofile.User

/**
 * The private constructor means only the companion functions are used.
 */
class BusinessEmployeesNumberSelectFragmentDirections private constructor() {
    companion object {
        fun actionEmployersFragmentToLocationOnlinePresenceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_employersFragment_to_locationOnlinePresenceFragment)

        fun actionGlobalSelectBusinessFragment(
            userModel: User
        ): NavDirections =
            NavGraphForBusinessFormsDirections.actionGlobalSelectBusinessFragment(userModel)
    }
}
