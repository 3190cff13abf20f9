/*
 * Builds the navigation requests that leave the transaction-saved sheet. The targets are
 * transaction history, the product-sold screen and the graph-wide nav fragment. Each private data
 * class pairs an action id with a Bundle built from its fields when read. The private constructor
 * makes the companion functions the only way to get them.
 */
package com.norvofen.noja360.modules.transaction.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.io.Serializable

class TransactionSavedBottomSheetDirections private constructor() {
  private data class
      ActionTransactionSavedBottomSheetToTransactionHistoryFragment(val transaction: Transaction? =
      null) : NavDirections {
    override val actionId: Int =
        R.id.action_transactionSavedBottomSheet_to_transactionHistoryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Writes the transaction as Parcelable if possible, otherwise as Serializable. If
        // Transaction is neither, the Bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putParcelable("transaction", this.transaction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Transaction::class.java)) {
          result.putSerializable("transaction", this.transaction as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries optional selected products and customer, plus a source string that defaults to "".
   */
  private data class ActionTransactionSavedBottomSheetToProductSoldFragment(val
      selectedProducts: Array<Product>? = null, val selectedCustomer: Customer? = null, val
      source: String? = "") : NavDirections {
    override val actionId: Int = R.id.action_transactionSavedBottomSheet_to_productSoldFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The products are written as a Parcelable array under "selected_products" with no type
        // check, unlike the customer. A null array is stored as null.
        result.putParcelableArray("selected_products", this.selectedProducts as Array<Parcelable>?)
        // If Customer is neither Parcelable nor Serializable, "selected_customer" is left out of
        // the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        // Source is always written, so a caller that passes nothing gives the receiver "" instead
        // of a missing key. An explicit null is stored as null.
        result.putString("source", this.source)
        return result
      }
  }

  companion object {
    public
        fun actionTransactionSavedBottomSheetToTransactionHistoryFragment(transaction: Transaction? = null):
        NavDirections = ActionTransactionSavedBottomSheetToTransactionHistoryFragment(transaction)

    public
        fun actionTransactionSavedBottomSheetToProductSoldFragment(selectedProducts: Array<Product>? =
        null, selectedCustomer: Customer? = null, source: String? = ""): NavDirections =
        ActionTransactionSavedBottomSheetToProductSoldFragment(selectedProducts, selectedCustomer, source)

    /**
     * Gives this sheet the graph-wide action by delegating to NavGraphMainDirections.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
