/*
 * Computes the scroll offset that keeps a highlighted line visible with a margin, returning null
 * when inputs are invalid or no scroll is needed.
 */
package com.zalrarex.abceedanalytics.utils

object HighlightFollowScrollCalculator {
  fun calculateTargetScroll(
    lineTop: Int,
    lineBottom: Int,
    scrollOffset: Int,
    viewportHeight: Int,
    safeMarginPx: Int
  ): Int? {
    if (viewportHeight <= 0) {
      return null
    }
    if (lineBottom <= lineTop) {
      return null
    }
    if (scrollOffset < 0) {
      return null
    }
    if (safeMarginPx < 0) {
      return null
    }

    // For a line above the viewport, scroll so it sits safeMarginPx below the top, with the offset
    // clamped at 0.
    if (lineTop < scrollOffset) {
      val targetScroll = (lineTop - safeMarginPx).coerceAtLeast(0)
      return targetScroll
    }

    val viewportEnd = scrollOffset + viewportHeight
    val lineHeight = lineBottom - lineTop
    val visibleEndThreshold = viewportEnd - maxOf(lineHeight, safeMarginPx)

    if (lineBottom < visibleEndThreshold) {
      return null
    }

    val targetScroll = lineBottom + safeMarginPx - viewportHeight

    return if (targetScroll > scrollOffset) targetScroll else null
  }
}
