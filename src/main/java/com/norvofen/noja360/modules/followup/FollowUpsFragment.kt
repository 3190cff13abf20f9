/*
 * Shows the follow-up screen. It has a toolbar whose navigation button moves up the navigation
 * stack, and a tab strip bound to a ViewPager whose pages come from FollowUpPagerAdapter.
 */
package com.norvofen.noja360.modules.followup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.norvofen.noja360.R

class FollowUpsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_follow_ups, container, false)

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        val tabs = view.findViewById<TabLayout>(R.id.follow_up_tab_layout)
        val viewPager = view.findViewById<ViewPager>(R.id.follow_up_pager)
        // childFragmentManager ties the page fragments to this fragment rather than to the
        // activity.
        viewPager.adapter = FollowUpPagerAdapter(childFragmentManager)
        // Creates one tab per adapter page and keeps tab selection and swiping in step.
        tabs.setupWithViewPager(viewPager)

        return view
    }
}
