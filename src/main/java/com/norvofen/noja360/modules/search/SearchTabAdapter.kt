/*
 * Supplies the three search result pages (customers, surveys and reminders) to a view pager,
 * pairing each page index with a new fragment and a tab title.
 */
package com.norvofen.noja360.modules.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SearchTabAdapter(context: Context, fm: FragmentManager): FragmentPagerAdapter(fm){

    override fun getItem(position: Int): Fragment {
        return when(position){
            0 -> SearchCustomerListFragment()
            1 -> SearchSurveyListFragment()
            2 -> SearchReminderListFragment()
            else -> SearchCustomerListFragment()
        }
    }

    /**
     * Must stay in step with the when branches in getItem and getPageTitle; any index past 2 falls
     * back to the customer page in both.
     */
    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            0 -> "Customers"
            1 -> "Surveys"
            2 -> "Reminders"
            else -> "Customers"
        }
    }
}
