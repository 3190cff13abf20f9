/*
 * Exposes only the main graph's global action from the create-sales-target screen, passing the
 * optional transaction straight through.
 */
package com.norvofen.noja360.modules.sales_target

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class CreateSalesTargetFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
