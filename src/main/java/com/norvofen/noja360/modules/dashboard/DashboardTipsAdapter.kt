/*
 * Supplies ViewPager pages for tips. Each instantiateItem inflates a new binding, fills the title
 * and description, and loads the illustration through Picasso. For a tip with a link, it also
 * shows a read-more button that hands the link to tipsCallback. Pages are keyed by their root
 * view, and POSITION_NONE makes every page rebuild on a data change.
 */
package com.norvofen.noja360.modules.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

import com.norvofen.noja360.R
import com.norvofen.noja360.databinding.ItemTipBinding
import com.norvofen.noja360.models.tips.TipData
import com.squareup.picasso.Picasso

/**
 * Receives the tip's external URL when read more is tapped; opening it is left to the caller.
 */
class DashboardTipsAdapter(
    val tipsCallback: (url: String) -> Unit
) : PagerAdapter() {

    var items: List<TipData>? = mutableListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = ItemTipBinding.inflate(LayoutInflater.from(container.context), container, false)

        val item = items?.get(position)

        binding.apply {
            tipTitle.text = item?.title
            tipText.text = item?.description

            // The image is scaled to 64 by 64 and centre-cropped; if loading fails, box_circle is
            // shown instead.
            Picasso.get()
                .load(item?.imageUrl)
                .resize(64, 64)
                .centerCrop()
                .error(R.drawable.box_circle)
                .into(tipIllustration)

            // The comparison holds only for a non-null, non-empty URL. A null tip or null URL
            // yields null, not false, so the button keeps its layout visibility. The listener
            // reads the URL checked here again with !!.
            if (item?.externalUrl?.isEmpty() == false) {
                tipReadMore.apply {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        tipsCallback.invoke(item.externalUrl!!)
                    }
                }
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Rebuild every page when items change so none keeps showing an old tip.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }
}
