/*
 * Supplies three customer tabs to a view pager, building the engagement, transactions and summary
 * fragments once, all from the same customer. The pager fetches pages and titles by position, so
 * the fragment list order and the title mapping must stay in step, and only the current fragment
 * is resumed.
 */
package com.norvofen.noja360.modules.customers.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.norvofen.noja360.models.customers.Customer
import com.norvofen.noja360.modules.customers.fragments.EngagementFragment
import com.norvofen.noja360.modules.customers.fragments.SummaryFragment
import com.norvofen.noja360.modules.customers.fragments.TransactionsFragment

class CustomersPagerAdapter(val customer: Customer?, fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager,  BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    /**
     * The list is built while the adapter is constructed, so a null customer throws at that point;
     * callers must pass a non-null customer.
     */
    private val  fragments : MutableList<Fragment> = mutableListOf(
        EngagementFragment.newInstance(customer!!),
        TransactionsFragment.newInstance(customer),
        SummaryFragment.newInstance(customer)

    )

    override fun getItem(position: Int): Fragment{
            return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Positions 0 to 2 match the fragment list order; any other position gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when(position){
            0-> "Engagements"
            1-> "Transactions"
            2-> "Summary"
            else -> ""
        }
    }
}
