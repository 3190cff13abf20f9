/*
 * Offers one navigation action, which delegates to the business forms graph's global action to the
 * select-business screen and passes the given User along.
 */
package com.norvofen.noja360.modules.business_information.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphForBusinessFormsDirections
import com.norvofen.noja360.models.userprofile.User

class BusinessMoreInfoFormFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSelectBusinessFragment(userModel: User): NavDirections =
        NavGraphForBusinessFormsDirections.actionGlobalSelectBusinessFragment(userModel)
  }
}
