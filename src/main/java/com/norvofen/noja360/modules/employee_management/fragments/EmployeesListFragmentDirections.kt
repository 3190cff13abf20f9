/*
 * Builds the navigation directions out of the employees list screen. The detail and add actions
 * carry no arguments. A caller that needs to pass an employee must therefore supply its own
 * Bundle, as EmployeesListFragment does. The graph-wide action is delegated, with its optional
 * Transaction, to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class EmployeesListFragmentDirections private constructor() {
  companion object {
    public fun actionMyEmployeeFragmentToEmployeeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myEmployeeFragment_to_employeeDetailFragment)

    public fun actionMyEmployeeFragmentToAddEmployeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myEmployeeFragment_to_addEmployeeFragment)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
