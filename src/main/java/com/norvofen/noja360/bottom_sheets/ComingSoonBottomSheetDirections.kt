/*
 * Lets the coming-soon sheet reach the global navigation action, forwarding the optional
 * transaction, null when omitted, unchanged to NavGraphMainDirections.
 */
package com.norvofen.noja360.bottom_sheets

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class ComingSoonBottomSheetDirections private constructor() {
  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
