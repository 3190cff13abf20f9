/*
 * Exposes this fragment's navigation action by passing an optional transaction, null by default,
 * to the graph-wide global action.
 */
package com.norvofen.noja360.modules.customers.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class TransactionsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavFragment(transaction: Transaction? = null):
                NavDirections = NavGraphMainDirections.actionGlobalNavFragment(transaction)
    }
}
