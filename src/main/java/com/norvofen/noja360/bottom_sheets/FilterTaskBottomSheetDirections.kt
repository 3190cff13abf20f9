/*
 * Exposes the global navigation action for this bottom sheet, delegating to NavGraphMainDirections
 * with an optional transaction defaulting to null.
 */
package com.norvofen.noja360.bottom_sheets

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class FilterTaskBottomSheetDirections private constructor() {
    companion object {

        fun actionGlobalNavFragment(transaction: Transaction? = null): NavDirections = NavGraphMainDirections.actionGlobalNavFragment(transaction)
    }
}
