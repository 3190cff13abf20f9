/*
 * Builds the NavDirections for two actions leaving the dashboard; each wraps only a generated
 * action id in ActionOnlyNavDirections, so no arguments travel with the navigation.
 */
package com.norvofen.noja360.modules.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvofen.noja360.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class DashboardFragmentDirections private constructor() {
  companion object {
    fun actionDashboardFragmentToCustomersFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_customersFragment2)

    fun actionDashboardFragmentToNewAnnouncementBottomSheet2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_newAnnouncementBottomSheet2)
  }
}
