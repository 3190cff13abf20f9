/*
 * Exposes one argument-free navigation action from the customers list to the transaction history
 * screen through a non-instantiable holder class.
 */
package com.norvofen.noja360.modules.customers.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.R

class CustomersFragmentDirections private constructor() {
  companion object {
    fun actionCustomersFragmentToTransactionHistoryFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customersFragment_to_transactionHistoryFragment2)
  }
}
