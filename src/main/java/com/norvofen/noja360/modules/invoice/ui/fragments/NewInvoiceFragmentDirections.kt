/*
 * Supplies the navigation targets reachable from the new-invoice screen: two argument-free actions
 * to bottom sheets, one action to the product-sold screen that packs chosen products, a customer
 * and a source into a Bundle, and a global action handed to NavGraphMainDirections. Callers pass
 * the returned NavDirections to navigation.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.io.Serializable

public class NewInvoiceFragmentDirections private constructor() {
  /**
   * Private; instances come only from the companion factory below.
   */
  private data class ActionNewInvoiceFragmentToProductSoldFragment(
    public val selectedProducts: Array<Product>? = null,
    public val selectedCustomer: Customer? = null,
    public val source: String? = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_newInvoiceFragment_to_productSoldFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // Rebuilt on every read, so each access returns a fresh Bundle reflecting the current
        // fields.
        val result = Bundle()
        // A null selectedProducts still writes the key, holding null.
        result.putParcelableArray("selected_products", this.selectedProducts as
            Array<Parcelable>?)
        // Parcelable is tried before Serializable; if Customer is neither, no selected_customer
        // entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        // Defaults to an empty string, not null, when the caller omits it.
        result.putString("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionNewInvoiceFragmentToAddDiscountBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newInvoiceFragment_to_addDiscountBottomSheet)

    public fun actionNewInvoiceFragmentToSendInvoiceBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newInvoiceFragment_to_sendInvoiceBottomSheet)

    public fun actionNewInvoiceFragmentToProductSoldFragment(
      selectedProducts: Array<Product>? = null,
      selectedCustomer: Customer? = null,
      source: String? = "",
    ): NavDirections = ActionNewInvoiceFragmentToProductSoldFragment(selectedProducts,
        selectedCustomer, source)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
