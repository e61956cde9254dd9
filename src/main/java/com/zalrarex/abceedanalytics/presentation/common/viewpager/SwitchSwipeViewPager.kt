/*
 * Turns swiping on or off with a single flag set by setPagingEnabled. The flag starts enabled and
 * gates both interception and touch handling.
 */
package com.zalrarex.abceedanalytics.presentation.common.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwitchSwipeViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var isSwipeable = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeable) {
            // An IllegalArgumentException from the default interception is printed and treated as
            // not intercepting, which leaves the event to the children. onTouchEvent has no such
            // guard.
            try {
                super.onInterceptTouchEvent(ev)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                false
            }
        } else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isSwipeable) {
            super.onTouchEvent(ev)
        } else false
    }

    fun setPagingEnabled(isEnable: Boolean) {
        this.isSwipeable = isEnable
    }
}
