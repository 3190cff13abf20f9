/*
 * Supplies navigation targets for the industry screen: an action without arguments leading to the
 * employees screen, and a global action to business selection that takes a User and is delegated
 * to NavGraphForBusinessFormsDirections.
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
class BusinessIndustriesListFragmentDirections private constructor() {
    companion object {
        fun actionIndustryFragmentToEmployersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_industryFragment_to_employersFragment)

        fun actionGlobalSelectBusinessFragment(
            userModel: User
        ): NavDirections =
            NavGraphForBusinessFormsDirections.actionGlobalSelectBusinessFragment(userModel)
    }
}
