/*
 * Navigation directions for the add-employee screen. Two methods return argument-free actions to
 * the position picker and to the creation bottom sheet. A third hands off to the graph-wide global
 * action, which carries an optional Transaction.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class AddEmployeeFragmentDirections private constructor() {
  companion object {
    fun actionAddEmployeeFragmentToEmployeePositionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addEmployeeFragment_to_employeePositionFragment)

    fun actionAddEmployeeFragmentToEmployeeCreationBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addEmployeeFragment_to_employeeCreationBottomSheet)

    /**
     * The transaction defaults to null when none is given.
     */
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
