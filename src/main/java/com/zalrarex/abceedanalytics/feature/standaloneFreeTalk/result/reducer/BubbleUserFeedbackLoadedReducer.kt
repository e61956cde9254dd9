package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.GenerateFeedbackResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleUserFeedbackLoadedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        result: GenerateFeedbackResult,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val bubble = state.userBubbles[localId] ?: return state
        val currentVersion = state.feedbackRequestVersions[localId] ?: 0
        if (requestVersion != currentVersion) return state

        // When both strings are blank, the bubble counts as having no feedback. hasFeedback is
        // cleared, and the start reducer then ignores further taps on it.
        val nextFeedback = if (result.text.isBlank() && result.exampleEnglishText.isBlank()) {
            bubble.copy(hasFeedback = false, feedbackState = FeedbackState.None)
        } else {
            // Otherwise both strings are kept, even if one of them is blank.
            bubble.copy(
                feedbackState = FeedbackState.Shown(
                    exampleEnglishText = result.exampleEnglishText,
                    text = result.text,
                ),
            )
        }
        return state.copy(
            userBubbles = state.userBubbles.toMutableMap().also {
                it[localId] = nextFeedback
            },
        )
    }
}
