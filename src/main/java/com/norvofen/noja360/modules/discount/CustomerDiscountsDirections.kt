/*
 * Offers only the app-wide global action from CustomerDiscounts, passing an optional transaction,
 * null by default, to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.discount

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class CustomerDiscountsDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
