/*
 * Builds the NavDirections for the navigation actions leaving the product-sold screen. Each
 * private data class pairs a fixed action id with a Bundle of its arguments, using the same key
 * names as ProductSoldFragmentArgs. The constructor is private and the action classes are private,
 * so callers go through the companion factories, which return only the NavDirections interface.
 * The global action is delegated to NavGraphMainDirections.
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

class ProductSoldFragmentDirections private constructor() {
  /**
   * selectedProducts has no default, so callers must pass it explicitly, even as null.
   */
  private data class ActionProductSoldFragmentToNewTransactionFragment2(
    val selectedProducts: Array<Product>?,
    val selectedCustomer: Customer? = null,
    val source: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_productSoldFragment_to_newTransactionFragment2

    /**
     * The getter builds a fresh Bundle on every read, so changes to a returned Bundle do not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("selected_products", this.selectedProducts)
        // When Customer implements neither interface, no "selected_customer" entry is added.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * This action carries no "source" key, only products and customer.
   */
  private data class ActionProductSoldFragmentToNewInvoiceFragment(
    val selectedProducts: Array<Product>? = null,
    val selectedCustomer: Customer? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_productSoldFragment_to_newInvoiceFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("selected_products", this.selectedProducts)
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * The defaults here mirror the data class, so omitted arguments reach the bundle as null and
     * "".
     */
    fun actionProductSoldFragmentToNewTransactionFragment2(
      selectedProducts: Array<Product>?,
      selectedCustomer: Customer? = null,
      source: String? = ""
    ): NavDirections = ActionProductSoldFragmentToNewTransactionFragment2(selectedProducts,
        selectedCustomer, source)

    fun actionProductSoldFragmentToNewInvoiceFragment(
      selectedProducts: Array<Product>? = null,
      selectedCustomer: Customer? = null
    ): NavDirections = ActionProductSoldFragmentToNewInvoiceFragment(selectedProducts,
        selectedCustomer)

    /**
     * Passes the optional Transaction through unchanged to the shared global action.
     */
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
