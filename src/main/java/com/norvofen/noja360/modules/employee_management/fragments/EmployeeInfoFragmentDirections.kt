/*
 * Exposes only the graph-wide action from the employee info screen, passing its optional
 * Transaction on to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class EmployeeInfoFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
