package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

/**
 * Navigation directions for the creation sheet. Each factory returns a NavDirections for
 * NavController.navigate: one for the sheet's own action, with no arguments, and one that forwards
 * to the graph-wide nav action with an optional Transaction.
 */
class EmployeeCreationBottomSheetDirections private constructor() {
  companion object {
    fun actionEmployeeCreationBottomSheetToMyEmployeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeCreationBottomSheet_to_myEmployeeFragment)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
