/*
 * Smooth-scrolls to a target position so that the item's start lands offset pixels past the start
 * of the box. It scrolls faster per pixel when the last computed move was longer than 100 pixels.
 */
package com.zalrarex.abceedanalytics.presentation.home.conversation

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlin.math.abs

class SmoothScrollWithOffset(context: Context, targetPosition: Int, private val offset: Int): LinearSmoothScroller(context) {
    companion object {
        private const val SCROLL_SPEED_500 = 500f
        private const val SCROLL_SPEED_250 = 250f
    }

    init {
        setTargetPosition(targetPosition)
    }

    private var scrollDistance = 0

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        // Records the size of the move so that calculateSpeedPerPixel can read it.
        scrollDistance = abs(offset + boxStart - viewStart)
        // snapPreference is ignored; for example, boxStart 0, offset 50 and viewStart 200 give
        // -150.
        return boxStart + offset - viewStart
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        val dpi = displayMetrics.densityDpi
        // At 420 dpi, a long move costs 250/420 ≈ 0.6 ms per pixel and a short one 500/420 ≈ 1.2
        // ms.
        val millisecondPerPixel = if (scrollDistance > 100) SCROLL_SPEED_250 / dpi else SCROLL_SPEED_500 / dpi
        return millisecondPerPixel
    }

}
