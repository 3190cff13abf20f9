/*
 * Builds the navigation directions for leaving the employee detail screen. Most companion
 * functions wrap a bare action id in ActionOnlyNavDirections. The transaction-history action
 * carries an optional Transaction through a private data class, which puts it into a Bundle under
 * the "transaction" key only when the arguments are read. The global action passes its Transaction
 * on to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import java.io.Serializable

class EmployeeDetailFragmentDirections private constructor() {
  private data class ActionEmployeeDetailFragmentToTransactionHistoryFragment(
    public val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_employeeDetailFragment_to_transactionHistoryFragment

    /**
     * The compiler cannot see that Transaction implements Parcelable or Serializable, so it flags
     * the casts below. The isAssignableFrom checks guard each cast at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so it wins if Transaction implements both. If it implements
        // neither, the Bundle is returned empty and the transaction is dropped. A null transaction
        // is still stored, as a null value under "transaction".
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionEmployeeDetailFragmentToCreateTaskFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeDetailFragment_to_createTaskFragment)

    public fun actionEmployeeDetailFragmentToEmployeeInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeDetailFragment_to_employeeInfoFragment)

    public fun actionEmployeeDetailFragmentToInvoicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeDetailFragment_to_invoicesFragment)

    public fun actionEmployeeDetailFragmentToProductServiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeDetailFragment_to_productServiceFragment)

    /**
     * With no argument, the transaction defaults to null and is still written to the Bundle as
     * null.
     */
    public fun actionEmployeeDetailFragmentToTransactionHistoryFragment(transaction: Transaction?
        = null): NavDirections = ActionEmployeeDetailFragmentToTransactionHistoryFragment(transaction)

    public fun actionEmployeeDetailFragmentToEmployeeCustomersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeDetailFragment_to_employeeCustomersFragment)

    /**
     * Exposes the graph-wide action here so callers can reach it from this screen's directions.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
