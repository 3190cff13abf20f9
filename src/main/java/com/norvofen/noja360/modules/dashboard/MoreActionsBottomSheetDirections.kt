/*
 * Exposes the global nav-fragment action from this sheet's scope by delegating to
 * NavGraphMainDirections, with an optional Transaction that defaults to null.
 */
package com.norvofen.noja360.modules.dashboard

import androidx.navigation.NavDirections

import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class MoreActionsBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
