/*
 * Converts a focus point given in CSS pixels into a parent scroll Y in device pixels, floored at
 * 0. For example, top 100, focus 50, scale 2.0 and offset 40 give 160.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.reading

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

object FocusScrollPosition {
    fun parentScrollY(
        webViewTopPx: Int,
        focusYCss: Double,
        pxPerCss: Double,
        offsetPx: Int,
    ): Int = (webViewTopPx + (focusYCss * pxPerCss).roundToInt() - offsetPx).coerceAtLeast(0)
}
