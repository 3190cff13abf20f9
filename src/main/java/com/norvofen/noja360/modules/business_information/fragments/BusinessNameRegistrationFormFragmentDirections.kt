/*
 * Builds the navigation actions used when leaving the business name form. One is an action with no
 * arguments that leads to the industry step. The other passes the User on to the graph-wide global
 * action that opens business selection.
 */
package com.norvofen.noja360.modules.business_information.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphForBusinessFormsDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.userprofile.User

class BusinessNameRegistrationFormFragmentDirections private constructor() {
    companion object {
        fun actionKnowBusinessFragmentToIndustryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_knowBusinessFragment_to_industryFragment)

        fun actionGlobalSelectBusinessFragment(userModel: User): NavDirections =
            NavGraphForBusinessFormsDirections.actionGlobalSelectBusinessFragment(userModel)
    }
}
