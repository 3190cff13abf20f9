/*
 * Exposes only the global navigation action from the send-invoice bottom sheet, passing an
 * optional Transaction straight through to NavGraphMainDirections to build it.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

public class SendInvoiceBottomSheetDirections private constructor() {
  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
