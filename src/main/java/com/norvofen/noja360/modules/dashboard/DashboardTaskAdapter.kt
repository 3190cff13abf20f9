/*
 * Feeds a ViewPager with one page per task. instantiateItem inflates a new binding for each page,
 * fills the title, the due date and a priority-coloured icon, then adds the page root to the
 * container and returns it. That root view is also the page key: destroyItem removes it, and
 * isViewFromObject matches by equality. Because getItemPosition returns POSITION_NONE, a data-set
 * change rebuilds every page rather than reusing old ones.
 */
package com.norvofen.noja360.modules.dashboard

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

import com.norvofen.noja360.databinding.ItemDashboardTaskBinding
import com.norvofen.noja360.helpers.Utility
import com.norvofen.noja360.models.userprofile.CreateTaskData

class DashboardTaskAdapter : PagerAdapter() {

    /**
     * A null list is allowed; getCount then reports zero pages.
     */
    var items: List<CreateTaskData>? = mutableListOf()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val binding = ItemDashboardTaskBinding
            .inflate(LayoutInflater.from(container.context), container, false)

        // With a null list taskData is null and the views get null text, but getCount keeps
        // positions within range whenever the list is set.
        val taskData = items?.get(position)

        binding.apply {
            tvDesc.text = taskData?.title
            tvDate.text = Utility.dateToString(taskData?.due_date, "dd-MM-yyyy")

            // Any other priority value, or a null one, leaves the icon in its layout colours. Each
            // background is the icon colour with a 0x1A alpha prefix (26 of 255), giving a faint
            // wash of the same hue.
            when (taskData?.priority) {
                "medium" -> formatPriorityIcon(
                    this, Color.parseColor("#1A0362B5"),
                    Color.parseColor("#0362B5")
                )
                "low" -> formatPriorityIcon(
                    this, Color.parseColor("#1AF2994A"),
                    Color.parseColor("#F2994A")
                )
                "high" -> formatPriorityIcon(
                    this, Color.parseColor("#1AEB5757"),
                    Color.parseColor("#EB5757")
                )
            }
        }

        container.addView(binding.root)
        return binding.root
    }

    private fun formatPriorityIcon(binding: ItemDashboardTaskBinding, bgColor: Int, iconColor: Int) {
        // mutate() gives this page its own drawable state, so the tint does not spread to other
        // views drawn from the same resource.
        binding.containerPriority.background.mutate().setTint(bgColor)
        binding.imagePriority.setColorFilter(iconColor)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getItemPosition(`object`: Any): Int {
        // Rebuild every page when items change so none keeps showing old task data.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return items?.size ?: 0
    }
}
