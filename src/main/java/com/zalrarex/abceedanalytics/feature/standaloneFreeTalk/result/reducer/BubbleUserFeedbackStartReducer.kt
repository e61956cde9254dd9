package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleUserFeedbackStartReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        // Unknown ids and bubbles whose hasFeedback is false ignore the tap.
        val bubble = state.userBubbles[localId]?.takeIf { it.hasFeedback } ?: return state
        // None or Error starts a request with a new version. Loading ignores repeat taps, so
        // unlike translations an in-flight request is never superseded.
        return when (bubble.feedbackState) {
            is FeedbackState.None,
            is FeedbackState.Error,
            -> {
                val nextVersion = (state.feedbackRequestVersions[localId] ?: 0) + 1
                state.copy(
                    userBubbles = state.userBubbles.toMutableMap().also {
                        it[localId] = bubble.copy(feedbackState = FeedbackState.Loading)
                    },
                    feedbackRequestVersions = state.feedbackRequestVersions.toMutableMap().also {
                        it[localId] = nextVersion
                    },
                )
            }

            is FeedbackState.Loading -> state
            is FeedbackState.Shown -> {
                // Loaded feedback is only shown or hidden in place; there is no refetch and no
                // version bump.
                val loaded = bubble.feedbackState
                state.copy(
                    userBubbles = state.userBubbles.toMutableMap().also {
                        it[localId] = bubble.copy(
                            feedbackState = loaded.copy(visible = !loaded.visible),
                        )
                    },
                )
            }
        }
    }
}
