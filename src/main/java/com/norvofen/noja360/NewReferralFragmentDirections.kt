/*
 * Provides the global nav-fragment action from the referral screen by delegating to
 * NavGraphMainDirections with the same optional Transaction.
 */
package com.norvofen.noja360

import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction

class NewReferralFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
