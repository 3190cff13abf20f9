/*
 * Supplies the two tabs of the share screen, customers at position 0 and groups at position 1, and
 * falls back to customers for any other position.
 */
package com.norvofen.noja360.modules.survey.share.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.norvofen.noja360.modules.survey.share.fragments.SelectCustomerFragment
import com.norvofen.noja360.modules.survey.share.fragments.ShareGroupFragment

class ShareTabAdapter(context: Context, fm: FragmentManager): FragmentPagerAdapter(fm) {

    /**
     * Called only when the pager has no fragment for that position yet, so each call builds a new
     * instance.
     */
    override fun getItem(pos: Int): Fragment {
        return when(pos) {
            0 ->  SelectCustomerFragment()
            1 -> ShareGroupFragment()
            else -> SelectCustomerFragment()
        }
    }
    override fun getCount(): Int = 2

}
