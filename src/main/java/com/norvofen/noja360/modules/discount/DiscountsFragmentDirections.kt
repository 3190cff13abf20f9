/*
 * Lets this screen build the graph-wide global navigation action, passing an optional transaction
 * that defaults to null.
 */
package com.norvofen.noja360.modules.discount

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class DiscountsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
