/*
 * Exposes the main graph's global navigation action from the announcement sheet by delegating to
 * NavGraphMainDirections; the private constructor leaves the companion as the only entry point.
 */
package com.norvofen.noja360.modules.annoucement.ui

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class NewAnnouncementBottomSheetDirections private constructor() {
  companion object {
    /**
     * transaction defaults to null, so callers can navigate without one.
     */
    fun actionGlobalNavFragment(transaction: Transaction? = null):
        NavDirections = NavGraphMainDirections.actionGlobalNavFragment(transaction)
  }
}
