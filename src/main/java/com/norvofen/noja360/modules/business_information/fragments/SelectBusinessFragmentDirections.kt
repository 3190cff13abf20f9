/*
 * Gives this fragment a way to build its navigation action by delegating to the graph's global
 * action, so a caller gets NavDirections carrying the User.
 */
package com.norvofen.noja360.modules.business_information.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphForBusinessFormsDirections
import com.norvofen.noja360.models.userprofile.User

class SelectBusinessFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSelectBusinessFragment(userModel: User): NavDirections =
            NavGraphForBusinessFormsDirections.actionGlobalSelectBusinessFragment(userModel)
    }
}
