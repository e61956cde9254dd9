/*
 * Lets a listener veto paging for each touch event. When the listener returns false for an event,
 * both interception and touch handling report it as unhandled, so the pager neither swipes nor
 * claims it. With no listener, or a true answer, the normal ViewPager handling runs.
 */
package com.zalrarex.abceedanalytics.presentation.common.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class IgnoreSwipeOnEventViewPager : ViewPager {

    interface IgnoreSwipeOnEventViewPagerListener {
        fun isPagingEnable(ev: MotionEvent?): Boolean
    }

    private var mListener: IgnoreSwipeOnEventViewPagerListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (mListener?.isPagingEnable(ev) == false) {
            false
        } else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (mListener?.isPagingEnable(ev) == false) {
            false
        } else super.onTouchEvent(ev)
    }

    fun setListener(listener: IgnoreSwipeOnEventViewPagerListener) {
        mListener = listener
    }
}
