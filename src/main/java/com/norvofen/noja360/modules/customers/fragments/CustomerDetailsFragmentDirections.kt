/*
 * Builds the navigation requests that the customer details screen hands to the navigation
 * controller, each pairing a generated action id with a Bundle of arguments. Callers use only the
 * companion factories, because the class itself cannot be instantiated. Actions that carry data
 * are backed by private data classes whose arguments getter builds a fresh Bundle. Argument-free
 * actions reuse ActionOnlyNavDirections, and the global action is forwarded to
 * NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.customers.fragments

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

class CustomerDetailsFragmentDirections private constructor() {
  /**
   * Carries the products, customer and source label for the sold-products screen, and all three
   * have defaults so the factory can be called with no arguments.
   */
  private data class ActionCustomerDetailsFragmentToProductSoldFragment(
    val selectedProducts: Array<Product>? = null,
    val selectedCustomer: Customer? = null,
    val source: String? = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerDetailsFragment_to_productSoldFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so it always reflects the current
        // field values.
        val result = Bundle()
        // A null array is stored as a null entry under the key rather than being left out.
        result.putParcelableArray("selected_products", this.selectedProducts)
        // The storage call is picked at runtime from the declared Customer type. Parcelable wins
        // if Customer implements both, Serializable is the fallback, and if Customer implements
        // neither, selected_customer is never written.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        // The default is an empty string, not null, so a destination reading source gets "" unless
        // the caller passes null explicitly.
        result.putString("source", this.source)
        return result
      }
  }

  private data class ActionCustomerDetailsFragmentToCreateInvoice(
    val selectedCustomer: Customer? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerDetailsFragment_to_createInvoice

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same selected_customer key as the sold-products action, so both destinations
        // read the customer the same way.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        return result
      }
  }

  private data class ActionCustomerDetailsFragmentToCreateReminderFragment(
    val customer: Customer? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_customerDetailsFragment_to_createReminderFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          // This action stores its customer under the plain customer key, unlike the other two
          // actions.
          result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionCustomerDetailsFragmentToProductSoldFragment(
      selectedProducts: Array<Product>? = null,
      selectedCustomer: Customer? = null,
      source: String? = ""
    ): NavDirections = ActionCustomerDetailsFragmentToProductSoldFragment(selectedProducts,
        selectedCustomer, source)

    /**
     * Action-only directions carry just the id and an empty argument Bundle.
     */
    fun actionCustomerDetailsFragmentToTransactionDetailsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailsFragment_to_transactionDetailsFragment)

    fun actionCustomerDetailsFragmentToCreateInvoice(selectedCustomer: Customer? = null):
        NavDirections = ActionCustomerDetailsFragmentToCreateInvoice(selectedCustomer)

    fun actionCustomerDetailsFragmentToCustomerBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailsFragment_to_customerBottomSheet)

    fun actionCustomerDetailsFragmentToCreateDiscountSheet2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailsFragment_to_createDiscountSheet2)

    fun actionCustomerDetailsFragmentToConfirmCreateDiscountSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailsFragment_to_confirmCreateDiscountSheet)

    fun actionCustomerDetailsFragmentToCustomerDiscounts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerDetailsFragment_to_customerDiscounts)

    fun actionCustomerDetailsFragmentToCreateReminderFragment(customer: Customer? = null):
        NavDirections = ActionCustomerDetailsFragmentToCreateReminderFragment(customer)

    /**
     * Delegates to the main graph's global action, so any transaction is packaged by
     * NavGraphMainDirections rather than here.
     */
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
