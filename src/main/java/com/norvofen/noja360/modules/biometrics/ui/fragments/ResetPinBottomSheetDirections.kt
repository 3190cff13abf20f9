/*
 * Exposes the graph-wide setup action from the reset sheet by delegating to NavGraphPinDirections,
 * with a private constructor so only the companion function is used.
 */
package com.norvofen.noja360.modules.biometrics.ui.fragments

import androidx.navigation.NavDirections
import com.norvofen.noja360.NavGraphPinDirections

public class ResetPinBottomSheetDirections private constructor() {
  public companion object {
    public fun actionGlobalSetupFragment(): NavDirections =
        NavGraphPinDirections.actionGlobalSetupFragment()
  }
}
