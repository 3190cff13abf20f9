/*
 * Builds the navigation actions that leave the reminders screen. A private NavDirections data
 * class carries an optional customer to the create-reminder destination. The companion object's
 * factory functions build these actions and also forward to the main graph's global action, so
 * callers only ever get NavDirections.
 */
package com.norvofen.noja360.modules.reminder.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import java.io.Serializable

class RemindersFragmentDirections private constructor() {
  private data class ActionRemindersFragmentToCreateReminderFragment(
    public val customer: Customer? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_remindersFragment_to_createReminderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The customer is stored as a Parcelable if Customer implements Parcelable, and as a
        // Serializable otherwise. If it is neither, the bundle stays empty. A null customer is
        // still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun actionRemindersFragmentToCreateReminderFragment(customer: Customer? = null):
        NavDirections = ActionRemindersFragmentToCreateReminderFragment(customer)

    /**
     * Delegates to the main graph so this screen and others share one global action.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
