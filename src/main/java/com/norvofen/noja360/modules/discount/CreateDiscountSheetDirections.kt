/*
 * Builds the navigation actions used from the create-discount sheet. The action to
 * CustomerDiscounts packs its customer into a Bundle when the arguments are read, and the global
 * action passes its optional transaction to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.discount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import java.io.Serializable

class CreateDiscountSheetDirections private constructor() {
  /**
   * Carries the "customer" that CustomerDiscounts reads in onCreate.
   */
  private data class ActionCreateDiscountSheetToCustomerDiscounts(
    val customer: Customer
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDiscountSheet_to_customerDiscounts

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch is chosen at runtime from Customer's type: Parcelable wins if Customer is
        // both, and if it is neither, the bundle stays empty and "customer" is missing.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("customer", this.customer as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("customer", this.customer as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * The private constructors mean callers can only get this action through this factory, typed
     * as NavDirections.
     */
    fun actionCreateDiscountSheetToCustomerDiscounts(customer: Customer): NavDirections =
        ActionCreateDiscountSheetToCustomerDiscounts(customer)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
