/*
 * Supplies the follow-up tabs to a ViewPager: position 0 is FollowUpHighFragment ("High Priority")
 * and position 1 is FollowUpLowFragment ("Low Priority").
 */
package com.norvofen.noja360.modules.followup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FollowUpPagerAdapter(
    var fragmentManager: FragmentManager
): FragmentPagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FollowUpHighFragment()
            1 -> FollowUpLowFragment()
            else -> FollowUpsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position) {
            0 -> "High Priority"
            1 -> "Low Priority"
            else -> "High Priority"
        }
    }

    /**
     * The pager requests only positions below this count, so a new tab needs this raised plus a
     * case in both getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 2
    }
}
