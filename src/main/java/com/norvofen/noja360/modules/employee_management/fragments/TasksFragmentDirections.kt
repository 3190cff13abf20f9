/*
 * Builds the navigation actions for the task list: two argument-free actions to the filter and
 * task-option sheets, plus the global nav action forwarded to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class TasksFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments; TasksFragment instead navigates by the raw
     * action id with its own current_filter bundle.
     */
    public fun actionTasksFragmentToFilterTasksBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tasksFragment_to_filterTasksBottomSheet)

    public fun actionTasksFragmentToTaskOptionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_tasksFragment_to_taskOptionBottomSheet)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
