/*
 * Builds navigation directions for the actions that leave the customer bottom sheet, each one a
 * ready NavDirections value to pass to navigate.
 */
package com.norvofen.noja360.modules.customers.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

public class CustomerBottomSheetDirections private constructor() {
  public companion object {
    /**
     * This action carries no arguments, so a customer reaches the target only through a separately
     * built bundle.
     */
    public fun actionCustomerBottomSheetToNewCustomerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customerBottomSheet_to_newCustomerFragment)

    /**
     * Delegates to the graph-wide action; the transaction defaults to null when omitted.
     */
    public fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
