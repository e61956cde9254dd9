/*
 * Carries the feedback for one user line. lineId selects the line, and FeedbackReducer copies
 * hasFeedback, feedback and reaction onto it together.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState

internal data class LineFeedback(
    val lineId: Int,
    val hasFeedback: Boolean,
    val feedback: FeedbackState,
    val reaction: TalkCafeLineReaction?,
)
