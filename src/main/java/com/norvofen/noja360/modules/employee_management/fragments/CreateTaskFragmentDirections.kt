/*
 * Provides NavDirections factories for the actions that leave the task-creation screen. Each is a
 * bare action id with no arguments, and a global action is handed on to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

public class CreateTaskFragmentDirections private constructor() {
  public companion object {
    public fun actionCreateTaskFragmentToAssociateTaskBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTaskFragment_to_associateTaskBottomSheet)

    public fun actionCreateTaskFragmentToTaskPriorityBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTaskFragment_to_taskPriorityBottomSheet)

    /**
     * Carries no arguments; CreateTaskFragment navigates to the tasks screen by action id and adds
     * its own "employeeId" bundle instead.
     */
    public fun actionCreateTaskFragmentToTasksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTaskFragment_to_tasksFragment)

    public fun actionCreateTaskFragmentToInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createTaskFragment_to_invoiceFragment)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
