package com.norvofen.noja360.modules.products

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.R
import com.norvofen.noja360.models.Transaction

/**
 * The private constructor blocks instances, and the companion builds navigation actions: an
 * action-only route to the new-product dialog, and the global nav-fragment action, delegated to
 * NavGraphMainDirections with an optional transaction.
 */
class ProductListFragmentDirections private constructor() {
  companion object {
    fun actionProductListFragmentToNewProductDialogFragment():
            NavDirections = ActionOnlyNavDirections(R.id.action_productListFragment_to_newProductDialogFragment)

    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections = NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
