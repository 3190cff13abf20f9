/*
 * Builds the navigation directions that leave the customer selection screen. A private data class
 * holds the selected products, the customer and a source string, and turns them into a Bundle
 * under fixed keys for the action to the product-sold screen. The companion object is the only way
 * to create that class. A second factory passes the global navigation action, with an optional
 * transaction, straight to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.survey.share.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.io.Serializable

/**
 * The private constructor means there are no instances, so callers use only the companion
 * functions.
 */
class SelectCustomerFragmentDirections private constructor() {
  private data class ActionSelectCustomerFragmentToProductSoldFragment(
    public val selectedProducts: Array<Product>? = null,
    public val selectedCustomer: Customer? = null,
    public val source: String? = ""
  ) : NavDirections {
    public override val actionId: Int =
        com.norvofen.noja360.R.id.action_selectCustomerFragment_to_productSoldFragment

    public override val arguments: Bundle
      get() {
      val result = Bundle()
      // A null array is stored as a null entry under "selected_products" rather than being left
      // out.
      result.putParcelableArray("selected_products", this.selectedProducts)
      // Customer's type is checked at runtime. Parcelable wins over Serializable, and if Customer
      // is neither, no "selected_customer" key is written at all.
      if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
        result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
        result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
      }
      // The empty-string default applies only when the argument is omitted, so an explicit null is
      // stored as null.
      result.putString("source", this.source)
      return result
    }
  }

  public companion object {
    public fun actionSelectCustomerFragmentToProductSoldFragment(
      selectedProducts: Array<Product>? = null,
      selectedCustomer: Customer? = null,
      source: String? = ""
    ): NavDirections = ActionSelectCustomerFragmentToProductSoldFragment(selectedProducts,
        selectedCustomer, source)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
