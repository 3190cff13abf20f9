/*
 * Supplies three tabs (transactions, products and sales targets) to a view pager. The three
 * fragments are created once, when the adapter is built, and getItem returns those same instances.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state. The
 * titles in getPageTitle are matched to the list by position, so the two orders must stay aligned.
 */
package com.norvofen.noja360.modules.transaction.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norvofen.noja360.modules.products.ProductListFragment
import com.norvofen.noja360.modules.sales_target.SalesTargetsFragments
import com.norvofen.noja360.modules.transaction.fragments.TransactionHistoryFragment

class TransactionPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = mutableListOf<Fragment>(
        TransactionHistoryFragment.newInstance(true),
        ProductListFragment.newInstance(true),
        SalesTargetsFragments.newInstance(true)
    )

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> "Transactions"
            1 -> "Products"
            // Positions past the third tab get an empty title.
            2 -> "Sales Target"
            else -> ""
        }
    }
}
