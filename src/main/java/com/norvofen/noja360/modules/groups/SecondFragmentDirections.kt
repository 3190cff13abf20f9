/*
 * Provides the navigation action from the second fragment to the first. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.norvofen.noja360.modules.groups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvofen.noja360.R

class SecondFragmentDirections private constructor() {
    companion object {
        fun actionSecondFragmentToFirstFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_SecondFragment_to_FirstFragment)
    }
}
