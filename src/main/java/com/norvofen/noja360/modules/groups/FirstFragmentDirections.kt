/*
 * Supplies the argument-free navigation action from the first fragment to the second; the class
 * itself cannot be instantiated.
 */
package com.norvofen.noja360.modules.groups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norvofen.noja360.R

class FirstFragmentDirections private constructor() {
    companion object {
        
        fun actionFirstFragmentToSecondFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_FirstFragment_to_SecondFragment)
    }
}
