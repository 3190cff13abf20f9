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
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            val pageWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
            val childWidthSpec = MeasureSpec.makeMeasureSpec(maxOf(pageWidth, 0), MeasureSpec.EXACTLY)
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                height = maxOf(height, child.measuredHeight)
            }
            heightSpec = MeasureSpec.makeMeasureSpec(height + paddingTop + paddingBottom, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
