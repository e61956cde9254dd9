package com.zalrarex.abceedanalytics.ui.graphics

import android.graphics.Path

/**
 * Outlines of a rounded rectangle that leave one horizontal edge open, so that stacked items
 * together draw one rounded box.
 */
object PathUtils {
    /** Left, top and right edges with the top corners rounded by [radius]; the bottom stays open. */
    fun getTopClosedRectPath(path: Path, left: Float, top: Float, right: Float, bottom: Float, radius: Float): Path {
        val r = radius.coerceAtMost(minOf(right - left, bottom - top) / 2f).coerceAtLeast(0f)
        path.moveTo(left, bottom)
        path.lineTo(left, top + r)
        path.quadTo(left, top, left + r, top)
        path.lineTo(right - r, top)
        path.quadTo(right, top, right, top + r)
        path.lineTo(right, bottom)
        return path
    }

    /** Left, bottom and right edges with the bottom corners rounded by [radius]; the top stays open. */
    fun getBottomClosedRectPath(path: Path, left: Float, top: Float, right: Float, bottom: Float, radius: Float): Path {
        val r = radius.coerceAtMost(minOf(right - left, bottom - top) / 2f).coerceAtLeast(0f)
        path.moveTo(left, top)
        path.lineTo(left, bottom - r)
        path.quadTo(left, bottom, left + r, bottom)
        path.lineTo(right - r, bottom)
        path.quadTo(right, bottom, right, bottom - r)
        path.lineTo(right, top)
        return path
    }
}
