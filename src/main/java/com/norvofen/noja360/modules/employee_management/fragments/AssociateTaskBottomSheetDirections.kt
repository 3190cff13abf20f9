/*
 * Builds NavDirections objects for the actions that leave the associate-task sheet, so callers can
 * navigate with an object instead of a raw action id and argument bundle. Most actions carry no
 * arguments and use ActionOnlyNavDirections. The transaction-history action wraps an optional
 * Transaction in a private data class that builds a new bundle on each read of arguments. The
 * global action is handed on to NavGraphMainDirections.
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

public class AssociateTaskBottomSheetDirections private constructor() {
  private data class ActionAssociateTaskBottomSheetToTransactionHistoryFragment(
    public val transaction: Transaction? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_associateTaskBottomSheet_to_transactionHistoryFragment

    /**
     * The storage call is chosen at run time by which interface Transaction implements. Parcelable
     * is tested first, so it wins if both match, and the bundle is returned empty if neither
     * matches. A null transaction is still stored under "transaction" as null. The suppression
     * covers casts whose success depends on these run-time checks.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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

  public companion object {
    public fun actionAssoteTaskBottomSheetToInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assoteTaskBottomSheet_to_invoiceFragment)

    public fun actionAssoteTaskBottomSheetToSalesTargetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_assoteTaskBottomSheet_to_salesTargetFragment)

    public fun actionAssociateTaskBottomSheetToProductListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_associateTaskBottomSheet_to_productListFragment)

    public fun actionAssociateTaskBottomSheetToTransactionHistoryFragment(transaction: Transaction?
        = null): NavDirections =
        ActionAssociateTaskBottomSheetToTransactionHistoryFragment(transaction)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
