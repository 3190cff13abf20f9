/*
 * Navigation actions available from the referral bottom sheet. One is an argument-free action to
 * the referral screen. The other is the global nav-fragment action, which delegates to
 * NavGraphMainDirections.
 */
package com.norvofen.noja360

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction

class NewReferralBottomSheetFragmentDirections private constructor() {
  public companion object {
    public fun actionNewReferralBottomSheetFragmentToNewReferralFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newReferralBottomSheetFragment_to_newReferralFragment)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
