/*
 * Builds the navigation actions used from the confirm sheet: one action to CustomerDiscounts and
 * the app-wide global action.
 */
package com.norvofen.noja360.modules.discount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class ConfirmCreateDiscountSheetDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, so the target gets no "customer"; the sheet builds its own bundle for
     * this action instead.
     */
    fun actionConfirmCreateDiscountSheetToCustomerDiscounts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_confirmCreateDiscountSheet_to_customerDiscounts)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
