/*
 * Exposes the global navigation action for this screen by forwarding to NavGraphMainDirections.
 * The transaction argument is optional and null by default.
 */
package com.norvofen.noja360.modules.followup

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphMainDirections
import com.norvofen.noja360.models.Transaction

class FollowUpsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavFragment(
            transaction: Transaction? = null
        ): NavDirections = NavGraphMainDirections.actionGlobalNavFragment(
            transaction
        )

    }
}
