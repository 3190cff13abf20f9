/*
 * Holds the navigation actions reachable from the priority sheet; its only one forwards to the
 * global nav action in NavGraphMainDirections, with an optional Transaction that defaults to null.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class TaskPriorityBottomSheetDirections private constructor() {
  companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
