/*
 * Supplies the two settings pages, account first and then the rest, to a view pager; with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen reaches the resumed state.
 */
package com.norvofen.noja360.modules.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvofen.noja360.modules.user.AccountSettingsFragment
import com.norvofen.noja360.modules.user.SettingsFragment

class SettingsPagerAdapter(
    fragment: FragmentManager
): FragmentStatePagerAdapter(fragment, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Any index other than 0 gives the general settings page, which matches the More title
        // below.
        return if (position==0){
            AccountSettingsFragment()
        } else {
            SettingsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position==0) "Account" else "More"
    }
}
