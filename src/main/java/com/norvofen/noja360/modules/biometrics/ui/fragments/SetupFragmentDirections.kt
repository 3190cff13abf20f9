/*
 * Exposes the global action to the setup screen under SetupFragment's name by delegating to
 * NavGraphPinDirections.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphPinDirections

class SetupFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSetupFragment(): NavDirections =
            NavGraphPinDirections.actionGlobalSetupFragment()
    }
}
