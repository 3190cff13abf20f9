/*
 * Builds navigation directions from the referral links screen: an argument-free action to the
 * new-referral screen, and a global action that passes its optional transaction, null by default,
 * to NavGraphMainDirections.
 */
package com.norvofen.noja360

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction

class ReferralLinksFragmentDirections private constructor() {
  companion object {
    fun actionReferralLinksFragmentToNewReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_referralLinksFragment_to_newReferralFragment)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
