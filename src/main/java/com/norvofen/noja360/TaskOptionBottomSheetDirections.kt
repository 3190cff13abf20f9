/*
 * Exposes the global navigation action from this sheet by forwarding its optional, null-by-default
 * transaction to NavGraphMainDirections.
 */
package com.norvofen.noja360

import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction

class TaskOptionBottomSheetDirections private constructor() {
  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
