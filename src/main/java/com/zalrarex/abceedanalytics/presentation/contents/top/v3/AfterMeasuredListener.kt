/*
 * Waits until the view has been measured, then picks the ViewPager2 page at screenType's position
 * in the activity's screenTypeList.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.v3

import android.view.View
import android.view.ViewTreeObserver

import androidx.viewpager2.widget.ViewPager2

import com.zalrarex.abceedanalytics.domain.value.ContentsScreenType

class AfterMeasuredListener(
    private val view: View,
    private val activity: ContentsStudyTopBaseActivity,
    private val screenType: ContentsScreenType
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A layout pass with zero width or height is skipped, and the listener stays registered
        // for the next pass.
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return

        view.viewTreeObserver.removeOnGlobalLayoutListener(this)

        (view as ViewPager2).setCurrentItem(activity.screenTypeList.indexOf(screenType))
    }
}
