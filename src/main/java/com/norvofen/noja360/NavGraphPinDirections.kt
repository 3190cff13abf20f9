/*
 * Provides the global setup action, which carries no arguments, as ready NavDirections.
 */
package com.norvofen.noja360

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavGraphPinDirections private constructor() {
  public companion object {
    public fun actionGlobalSetupFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_setupFragment)
  }
}
