/*
 * Exposes the app-wide global navigation action from this destination by delegating to
 * NavGraphMainDirections; transaction defaults to null.
 */
package com.norvofen.noja360.modules.invoice.ui.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class AddDiscountBottomSheetDirections private constructor() {
  companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
