/*
 * Offers NavDirections factories for leaving the position list: an argument-free action to the
 * employee-creation sheet, and a global action that forwards an optional Transaction to
 * NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

public class EmployeeCategoryFragmentDirections private constructor() {
  public companion object {
    public fun actionStaffPositionFragmentToEmployeeCreationBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_staffPositionFragment_to_employeeCreationBottomSheet)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
