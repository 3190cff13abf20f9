/*
 * Builds the NavDirections used to leave the new-transaction screen. The saved-bottom-sheet action
 * carries a "source" string in its bundle, and the customer and discount actions carry no
 * arguments. The global action is passed to NavGraphMainDirections with the optional transaction.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class NewTransactionFragmentDirections private constructor() {
  /**
   * Data class, so two instances with the same source are equal; source defaults to an empty
   * string.
   */
  private data class ActionNewTransactionFragmentToTransactionSavedBottomSheet(
    val source: String = ""
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_newTransactionFragment_to_transactionSavedBottomSheet

    /**
     * A fresh Bundle is built on every read, and "source" is always put, even when it is empty.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  companion object {
    public fun actionNewTransactionFragmentToTransactionSavedBottomSheet(source: String = ""):
        NavDirections = ActionNewTransactionFragmentToTransactionSavedBottomSheet(source)

    public fun actionNewTransactionFragmentToNewCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newTransactionFragment_to_newCustomerFragment)

    public fun actionNewTransactionFragmentToCreateDiscountBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newTransactionFragment_to_createDiscountBottomSheet)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
