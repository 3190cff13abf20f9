/*
 * Builds navigation requests from the invoices screen. The three local actions carry no arguments
 * and simply wrap their action ids in ActionOnlyNavDirections. The global action delegates to
 * NavGraphMainDirections. The class has a private constructor, so only the companion functions are
 * used.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class InvoicesFragmentDirections private constructor() {
  companion object {
    public fun actionInvoicesFragmentToSelectCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoicesFragment_to_selectCustomerFragment)

    /**
     * No invoice argument is attached here, so any "invoice" bundle the actions sheet reads must
     * be supplied separately.
     */
    public fun actionInvoicesFragmentToActionsInvoiceBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoicesFragment_to_actionsInvoiceBottomSheet)

    public fun actionInvoicesFragmentToCommingSoonBottomSheet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_invoicesFragment_to_commingSoonBottomSheet)

    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
