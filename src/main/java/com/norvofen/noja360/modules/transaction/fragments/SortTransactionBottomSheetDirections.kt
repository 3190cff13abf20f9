/*
 * Gives the sort bottom sheet the app-wide global navigation action, forwarding an optional
 * Transaction unchanged to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.transaction.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class SortTransactionBottomSheetDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
