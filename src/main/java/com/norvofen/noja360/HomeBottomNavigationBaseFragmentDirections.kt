/*
 * Builds the navigation requests that leave the bottom-navigation home screen: each companion
 * function returns a NavDirections that pairs one action id with the arguments that destination
 * reads. Actions without arguments use ActionOnlyNavDirections. Actions that carry data wrap it in
 * a private data class whose arguments getter packs the fields into a fresh Bundle on every read.
 * Callers hand the returned object to a navigation controller. The Bundle keys written here must
 * match the keys each destination reads, so renaming a key on one side only makes the value arrive
 * missing.
 */
package com.norvofen.noja360

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.products.Product
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; every entry point lives in the
 * companion object.
 */
class HomeBottomNavigationBaseFragmentDirections private constructor() {
  private data class ActionNavFragmentToNewTransactionFragment(
    public val source: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_newTransactionFragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle does not alter this
     * object. A null source is stored as a null string under the same key rather than left out.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * All three fields are optional. Equality as a data class compares the Array field by reference,
   * so two distinct arrays holding the same products make the instances unequal.
   */
  private data class ActionNavFragmentToProductSoldFragment(
    public val selectedProducts: Array<Product>? = null,
    public val selectedCustomer: Customer? = null,
    public val source: String? = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_productSoldFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null array is written as a null entry under selected_products rather than skipped, so
        // the receiver sees the key either way.
        result.putParcelableArray("selected_products",
            this.selectedProducts as Array<out Parcelable>?)
        // Chooses the Bundle method by checking at run time which interface Customer implements,
        // trying Parcelable first. If Customer implements neither, no selected_customer entry is
        // written at all, even when a customer was given.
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
   * Builds the same Bundle shape as the details action below and differs only in action id, so
   * both destinations read the transaction under the key transaction.
   */
  private data class ActionNavFragmentToTransactionHistoryFragment(
    public val transaction: Transaction? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_transactionHistoryFragment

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

  private data class ActionNavFragmentToTransactionDetailsFragment(
    public val transaction: Transaction? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_transactionDetailsFragment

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

  private data class ActionNavFragmentToCustomerDetailsFragment(
    public val selectedCustomer: Customer? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_customerDetailsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        return result
      }
  }

  /**
   * Unlike the other customer actions, this one stores the customer under the key customer, so the
   * reminder screen must read that key rather than selected_customer.
   */
  private data class ActionNavFragmentToCreateReminderFragment(
    public val customer: Customer? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navFragment_to_createReminderFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("customer", this.customer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("customer", this.customer as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * The default empty source differs from passing null: the empty string is stored as a value,
     * while null leaves a null entry under source.
     */
    public fun actionNavFragmentToNewTransactionFragment(source: String? = ""): NavDirections =
        ActionNavFragmentToNewTransactionFragment(source)

    /**
     * Action-only directions carry just the id and an empty argument Bundle, so the target
     * receives no data from this screen.
     */
    public fun actionNavFragmentToNewCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_newCustomerFragment)

    public fun actionNavFragmentToFollowUpsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_followUpsFragment)

    public fun actionNavFragmentToReferralLinksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_referralLinksFragment)

    public fun actionNavFragmentToProductListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_productListFragment)

    public fun actionNavFragmentToAddSalesTargetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_addSalesTargetFragment)

    public fun actionNavFragmentToSalesTargets(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_salesTargets)

    /**
     * All parameters have defaults, so callers may name only the ones they have. For example,
     * passing just a customer yields a Bundle with a null product array, that customer, and an
     * empty source string.
     */
    public fun actionNavFragmentToProductSoldFragment(
      selectedProducts: Array<Product>? = null,
      selectedCustomer: Customer? = null,
      source: String? = ""
    ): NavDirections = ActionNavFragmentToProductSoldFragment(selectedProducts, selectedCustomer,
        source)

    /**
     * A null transaction still produces the key, stored as null, as long as Transaction implements
     * Parcelable or Serializable.
     */
    public fun actionNavFragmentToTransactionHistoryFragment(transaction: Transaction? = null):
        NavDirections = ActionNavFragmentToTransactionHistoryFragment(transaction)

    public fun actionNavFragmentToCommingSoonBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_commingSoonBottomSheet)

    public fun actionNavFragmentToNewInvoiceFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_newInvoiceFragment)

    public fun actionNavFragmentToInvoicesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_invoicesFragment)

    public fun actionNavFragmentToSortTransactionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_sortTransactionBottomSheet)

    public fun actionNavFragmentToExportBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_exportBottomSheet)

    public fun actionNavFragmentToTransactionDetailsFragment(transaction: Transaction? = null):
        NavDirections = ActionNavFragmentToTransactionDetailsFragment(transaction)

    public fun actionNavFragmentToNewAnnouncementBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_newAnnouncementBottomSheet)

    public fun actionNavFragmentToCustomerDetailsFragment(selectedCustomer: Customer? = null):
        NavDirections = ActionNavFragmentToCustomerDetailsFragment(selectedCustomer)

    public fun actionNavFragmentToFilterTransactionBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_filterTransactionBottomSheet)

    public fun actionNavFragmentToAddEmployeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_addEmployeeFragment)

    public fun actionNavFragmentToMyEmployeeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_myEmployeeFragment)

    public fun actionNavFragmentToCreateReminderFragment(customer: Customer? = null): NavDirections =
        ActionNavFragmentToCreateReminderFragment(customer)

    public fun actionNavFragmentToRemindersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_remindersFragment)

    public fun actionNavFragmentToDiscountsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_discountsFragment)

    public fun actionNavFragmentToTasksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navFragment_to_tasksFragment)

    /**
     * This action id is named after the home fragment with bottom navigation rather than
     * navFragment, but it is built the same way as the other action-only entries.
     */
    public fun actionHomeWithBottomNavigationFragmentToCreateSalesTargetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeWithBottomNavigationFragment_to_createSalesTargetFragment)

    /**
     * Forwards to NavGraphMainDirections, so the action id and Bundle layout for this global
     * action are decided there, not in this class.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
