/*
 * Builds the navigation requests that leave the transaction history screen. Each companion
 * function returns a NavDirections, which pairs an action id with an argument Bundle, and a caller
 * hands it to a NavController. The two actions with a payload use private data classes that hold
 * an optional Transaction and write it under the "transaction" key only when the Bundle is read.
 * The private constructor leaves the companion functions as the only entry point.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import java.io.Serializable

class TransactionHistoryFragmentDirections private constructor() {
  /**
   * Holds the transaction for the nav screen. Null is allowed, and the null is still stored under
   * the key.
   */
  private data class ActionTransactionHistoryFragmentToNavFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_transactionHistoryFragment_to_navFragment

    /**
     * Rebuilt on every read. The Parcelable check comes before the Serializable one, and if
     * Transaction is neither, the Bundle comes back empty, so the receiver sees no transaction.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  /**
   * Uses the same argument layout as the nav-fragment action and differs only in its action id, so
   * the details screen reads the same "transaction" key.
   */
  private data class ActionTransHistoryToTransactionDetailsFragment(
    val transaction: Transaction? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_trans_history_to_transactionDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionTransactionHistoryFragmentToNavFragment(transaction: Transaction? = null):
        NavDirections = ActionTransactionHistoryFragmentToNavFragment(transaction)

    public fun actionTransHistoryToTransactionDetailsFragment(transaction: Transaction? = null):
        NavDirections = ActionTransHistoryToTransactionDetailsFragment(transaction)

    /**
     * These three sheets take no arguments, so ActionOnlyNavDirections with an empty Bundle is
     * enough.
     */
    public fun actionTransactionHistoryFragmentToFilterTransactionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionHistoryFragment_to_filterTransactionBottomSheet)

    public fun actionTransactionHistoryFragmentToSortTransactionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionHistoryFragment_to_sortTransactionBottomSheet)

    public fun actionTransactionHistoryFragmentToExportBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_transactionHistoryFragment_to_exportBottomSheet)

    /**
     * Gives this screen the graph-wide action without a direct call to NavGraphMainDirections.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
