/*
 * Subclasses registered on an AppBarLayout get two callbacks from each offset report:
 * onStateChange only when the derived state differs from the last one, and the overloaded
 * onOffsetChanged on every report. The state starts as IDLE, so a first IDLE report fires no
 * onStateChange.
 */
package com.norvofen.noja360.helpers

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Turns the app bar's offset in pixels into a state and a fraction running from 0 (expanded) to
 * 1 (collapsed).
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var mCurrentState = State.IDLE

    var mCurrentOffset = 0f
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        // A range of 0 gives 0 instead of dividing by zero; a range of 300 with offset -150 gives
        // 0.5.
        mCurrentOffset = if (range == 0) 0f else abs(verticalOffset).toFloat() / range
        val state = when {
            // Checked first, so a zero offset reads as EXPANDED even when range is 0.
            verticalOffset == 0 -> State.EXPANDED
            abs(verticalOffset) >= range -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != mCurrentState) {
            mCurrentState = state
            onStateChange(appBarLayout, state)
        }
        onOffsetChanged(state, mCurrentOffset)
    }

    abstract fun onStateChange(appBarLayout: AppBarLayout, state: State)

    abstract fun onOffsetChanged(state: State, offset: Float)
}
