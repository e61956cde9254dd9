/*
 * Splits a window width into two pane widths. Below 640, the layout is single-pane and the right
 * pane takes the whole width. At 640 or more, the left pane takes 30% of the full window, and the
 * right pane gets what is left after padding and the gap.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation

object TalkCafeConversationLayoutPolicy {
    const val WIDE_LAYOUT_MIN_WIDTH = 640f
    const val OUTER_HORIZONTAL_PADDING = 32f
    const val COLUMN_GAP = 24f
    const val LEFT_PANE_RATIO = 0.30f

    data class Metrics(
        val isWideLayout: Boolean,
        val leftPaneWidth: Float,
        val rightPaneWidth: Float,
    )

    fun metrics(windowWidth: Float): Metrics {
        /**
         * A negative width becomes 0, which gives a narrow layout with a zero-width right pane.
         */
        val safeWindowWidth = windowWidth.coerceAtLeast(0f)
        if (safeWindowWidth < WIDE_LAYOUT_MIN_WIDTH) {
            return Metrics(
                isWideLayout = false,
                leftPaneWidth = 0f,
                rightPaneWidth = safeWindowWidth,
            )
        }

        /**
         * Example: a width of 1000 gives content 912, left 300 and right 612.
         */
        val contentWidth = safeWindowWidth - (OUTER_HORIZONTAL_PADDING * 2f) - COLUMN_GAP
        val leftPaneWidth = safeWindowWidth * LEFT_PANE_RATIO
        val rightPaneWidth = (contentWidth - leftPaneWidth).coerceAtLeast(0f)

        return Metrics(
            isWideLayout = true,
            leftPaneWidth = leftPaneWidth,
            rightPaneWidth = rightPaneWidth,
        )
    }
}
