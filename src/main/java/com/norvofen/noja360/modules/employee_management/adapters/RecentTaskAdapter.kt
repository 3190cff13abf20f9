/*
 * ViewPager adapter for recent tasks. Each page is inflated fresh in instantiateItem, filled with
 * the title, due date, status and priority colours, and added to the container. The root view
 * itself is returned as the page key, so isViewFromObject compares against it and destroyItem
 * removes it. items is assigned from outside, and every page is rebuilt on notifyDataSetChanged.
 */
package com.norvofen.noja360.modules.employee_management.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.norvofen.noja360.databinding.ItemRecentTaskBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.userprofile.CreateTaskData

class RecentTaskAdapter() : PagerAdapter() {
    /**
     * A null list counts as zero pages.
     */
    var items: List<CreateTaskData>? = arrayListOf()

    override fun getCount(): Int {
        return items?.count() ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Rebuild every page when items change so none keeps showing old task data.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = ItemRecentTaskBinding.inflate(
            LayoutInflater.from(container.context),
            container, false
        )
        val item = items?.get(position)
        view.tvDesc.text = item?.title
        view.btnDate.text = Utility.dateToString(item?.due_date, "dd-MM-yyyy")
        // A null completed flag leaves the status text as inflated from the layout.
        if (item?.completed == true) {
            view.btnStatus.text = "Completed"
        } else if (item?.completed == false) {
            view.btnStatus.text = "Pending"
        }
        // Any other priority, or none, leaves the layout's default colours.
        when (item?.priority) {
            "medium" -> {
                // The colours are ARGB. The "1A" alpha gives the background the icon colour at
                // about 10% opacity (26 of 255).
                formatPriorityIcon(view, Color.parseColor("#1A0362B5"), Color.parseColor("#0362B5"))
            }
            "low" -> {
                formatPriorityIcon(view, Color.parseColor("#1AF2994A"), Color.parseColor("#F2994A"))
            }
            "high" -> {
                formatPriorityIcon(view, Color.parseColor("#1AEB5757"), Color.parseColor("#EB5757"))
            }
        }
        // ViewPager requires the page to be added to the container here.
        container.addView(view.root)
        return view.root
    }

    private fun formatPriorityIcon(view: ItemRecentTaskBinding, bg: Int, color: Int) {
        // Mutated first so the tint stays on this page and does not leak through shared state.
        view.containerPriority.background.mutate().setTint(bg)
        view.imagePriority.setColorFilter(color)
        view.containerAvatar.background.mutate().setTint(bg)
        view.imageAvater.setColorFilter(color)
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
