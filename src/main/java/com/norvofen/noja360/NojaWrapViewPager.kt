package com.norvofen.noja360

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that, with wrap_content, takes the height of its tallest page.
 */
class NojaWrapViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The pager adds its page views in super.onMeasure, so the pages are measured after it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With an EXACTLY height the first pass is kept.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, a width of 360 with 16 of padding on each side gives 328 per page.
            // maxOf keeps the spec from going negative.
            val pageWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            val childWidthSpec = MeasureSpec.makeMeasureSpec(maxOf(pageWidth, 0), MeasureSpec.EXACTLY)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // UNSPECIFIED lets each page report its full height.
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            // Second pass with the tallest page plus the vertical padding, now EXACTLY.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY))
        }
    }
}
