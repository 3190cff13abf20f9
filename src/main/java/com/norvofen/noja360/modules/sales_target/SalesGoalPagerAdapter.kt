/*
 * Feeds a pager one page fragment per sales target. getCount reports the list size, and getItem
 * builds a fresh page from the target at that position.
 */
package com.norvofen.noja360.modules.sales_target

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norvofen.noja360.models.SalesTargetResponse

class SalesGoalPagerAdapter(fragmenManager: FragmentManager) :
    FragmentPagerAdapter(fragmenManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var fragmenManager: FragmentManager = fragmenManager
    /**
     * Starts empty, so the pager shows no pages until this list is replaced. getItem indexes it
     * directly by position.
     */
    var targets: List<SalesTargetResponse> = ArrayList()

    override fun getCount(): Int {
        return targets.size
    }

    override fun getItem(position: Int): Fragment {
       return SalesGoalPagerFragment.newInstance(targets[position])
    }
}
