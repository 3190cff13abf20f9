/*
 * Builds the More screen as a tabbed pager whose pages come from SettingsPagerAdapter.
 * onCreateView inflates the layout, attaches the adapter through the child fragment manager and
 * links the TabLayout and ViewPager in both directions. It then turns off state saving on the
 * pager.
 */
package com.norvofen.noja360.modules.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.R
import com.norvofen.noja360.modules.settings.SettingsPagerAdapter

class MoreFragment : Fragment() {
    private lateinit var settingsPagerAdapter: SettingsPagerAdapter
    private lateinit var viewPager: ViewPager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_more, container, false)
        val childFragmentManager = this.childFragmentManager
        // Using the child fragment manager ties the page fragments to this fragment's lifecycle
        // instead of the activity's.
        settingsPagerAdapter = SettingsPagerAdapter(childFragmentManager)
        viewPager = view.findViewById(R.id.settings_pager)
        viewPager.adapter = settingsPagerAdapter

        val layout = view.findViewById<TabLayout>(R.id.tabs_settings)
        layout.setupWithViewPager(viewPager)
        // This keeps the tab indicator in step with swipes, and the tab listener below moves the
        // pager when a tab is tapped.
        viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(layout)
        )

        layout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager.currentItem = tab?.position!!
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // With saving disabled, the pager does not restore its page position when the view is
        // recreated.
        viewPager.isSaveEnabled = false
        return view
    }

}
