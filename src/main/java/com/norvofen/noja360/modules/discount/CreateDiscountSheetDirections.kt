package com.norvofen.noja360.modules.discount

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

/**
 * Navigation actions available from the create-discount sheet.
 */
class CreateDiscountSheetDirections private constructor() {
  companion object {
    /**
     * Plain action with no arguments, so the destination receives no "customer".
     */
    fun actionCreateDiscountSheetToCustomerDiscounts(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createDiscountSheet_to_customerDiscounts)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
