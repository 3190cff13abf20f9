/*
 * Builds navigation directions from the employee customers screen. The companion factories return
 * NavDirections, and the private data class packs the chosen customer into a Bundle when the
 * navigation component reads its arguments. The global nav action is forwarded to
 * NavGraphMainDirections with an optional Transaction.
 */
package com.norvofen.noja360.modules.employee_management.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction
import com.norvofen.noja360.models.customers.Customer

import java.io.Serializable

class EmployeeCustomersFragmentDirections private constructor() {
  private data class ActionEmployeeCustomersFragmentToCustomerDetailsFragment(
    val selectedCustomer: Customer? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_employeeCustomersFragment_to_customerDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle is rebuilt on each read. Customer's type is checked at runtime, Parcelable
        // first, and if it is neither, the bundle stays empty. A null customer is still stored
        // under the key.
        if (Parcelable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putParcelable("selected_customer", this.selectedCustomer as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Customer::class.java)) {
          result.putSerializable("selected_customer", this.selectedCustomer as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionEmployeeCustomersFragmentToCustomerDetailsFragment(
      selectedCustomer: Customer? = null
    ): NavDirections =
        ActionEmployeeCustomersFragmentToCustomerDetailsFragment(selectedCustomer)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
