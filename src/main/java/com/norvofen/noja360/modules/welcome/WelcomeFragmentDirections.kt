/*
 * Builds the navigation actions that leave the welcome screen. One action carries an optional
 * Transaction in its argument bundle, one carries no arguments, and one hands off to the action
 * defined for the whole graph. Only the companion functions can create these objects.
 */
package com.norvofen.noja360.modules.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import java.io.Serializable

class WelcomeFragmentDirections private constructor() {
  private data class ActionWelcomeFragmentToNavFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_welcomeFragment_to_navFragment

    override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Transaction that is both Parcelable and Serializable
        // is stored as a Parcelable. If it is neither, the bundle stays empty. A null transaction
        // is still written under the key.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionWelcomeFragmentToNavFragment(transaction: Transaction? = null): NavDirections =
        ActionWelcomeFragmentToNavFragment(transaction)

    fun actionWelcomeFragmentToNewCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_newCustomerFragment)

    /**
     * @see [com.norvofen.noja360.NavGraphMainDirections.actionGlobalNavFragment]
     */
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
