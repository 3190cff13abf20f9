/*
 * Provides the navigation actions for the sales target list: one action to the create screen, and
 * a global action that hands an optional Transaction to the main graph's directions.
 */
package com.norvofen.noja360.modules.sales_target

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

class SalesTargetsFragmentsDirections private constructor() {
  companion object {
    fun actionSalesTargetsToCreateSalesTargetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesTargets_to_createSalesTargetFragment)

    fun actionGlobalNavFragment(args: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(args)
  }
}
