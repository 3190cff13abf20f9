/*
 * Exposes the graph-wide navigation action from this screen by delegating to
 * NavGraphMainDirections with an optional Transaction that defaults to null.
 */
package com.norvofen.noja360.modules.reminder.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class CreateReminderFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
