/*
 * Exposes the app-wide global navigation action under this fragment's directions name, passing an
 * optional Transaction to NavGraphMainDirections.
 */
package com.norvofen.noja360.modules.customers

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class NewCustomerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections =
        NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
