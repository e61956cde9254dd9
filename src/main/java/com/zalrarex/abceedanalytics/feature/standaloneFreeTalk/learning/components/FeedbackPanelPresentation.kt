/*
 * Selects which of FeedbackPanel's two layouts and color schemes gets rendered.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.components

enum class FeedbackPanelPresentation {
    STANDALONE,
    TALK_CAFE,
}
