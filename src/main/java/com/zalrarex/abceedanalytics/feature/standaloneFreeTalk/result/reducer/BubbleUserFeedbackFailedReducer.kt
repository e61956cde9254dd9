package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleUserFeedbackFailedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        // Feedback lives in userBubbles, with versions kept apart from translation versions.
        val bubble = state.userBubbles[localId] ?: return state
        val currentVersion = state.feedbackRequestVersions[localId] ?: 0
        // A failure from a superseded request leaves the bubble unchanged.
        if (requestVersion != currentVersion) return state

        return state.copy(
            userBubbles = state.userBubbles.toMutableMap().also {
                it[localId] = bubble.copy(feedbackState = FeedbackState.Error)
            },
        )
    }
}
