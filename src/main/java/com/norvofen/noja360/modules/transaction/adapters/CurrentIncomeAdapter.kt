/*
 * ViewPager adapter with one page per StatisticMonth, showing its income and its product and
 * invoice counts. instantiateItem inflates and adds the page, then returns the page's root view as
 * its key. isViewFromObject matches on that view, and destroyItem removes it.
 */
package com.norvofen.noja360.modules.transaction.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.norvofen.noja360.databinding.ItemCurrentIncomeBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.modules.transaction.StatisticMonth

class CurrentIncomeAdapter : PagerAdapter() {
    /**
     * Assigning a new list does not refresh the pager by itself. ViewPager rereads the items only
     * after notifyDataSetChanged.
     */
    var items: List<StatisticMonth> = ArrayList()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding =
            ItemCurrentIncomeBinding.inflate(LayoutInflater.from(container.context), container, false)
        val item = items[position]
        binding.tvIncomeValue.text = Utility.formatNumber(item.currentIncome)

        binding.tvNumOfProducts.text = "${item.products} Products"
        binding.tvNumOfInvoices.text = "${item.invoices} Invoices"
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    // Rebuild every page when items change so none keeps showing an old month's income.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
