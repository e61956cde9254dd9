/*
 * Handles a feedback tap on a user bubble. With no feedback yet, or after a failed fetch, it moves
 * to Loading and raises the per-bubble request version. If feedback is already shown, it only
 * flips visibility. Bubbles with hasFeedback=false never change here. The loaded and failed
 * feedback reducers accept only results tagged with the version set here.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * UserBubble フィードバック初回取得 / 再トグル reducer (純関数)。
 *
 *  - hasFeedback=false の場合は no-op
 *  - None / Error → Loading に遷移、feedbackRequestVersions[localId]++
 *  - Loading → no-op (= 既に処理中で version を変えない)
 *  - Shown → toggled() で表示反転 (version 不変)
 *  - bubble 不在の場合は no-op
 */
class BubbleUserFeedbackStartReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        val target = state.userBubbles[localId] ?: return state
        // hasFeedback ガード
        if (!target.hasFeedback) return state
        return when (val feedbackState = target.feedbackState) {
            is FeedbackState.None,
            is FeedbackState.Error,
                -> {
                // Example: the first tap gives version 1. After an Error, the next tap gives 2, so
                // a late result tagged 1 is discarded.
                val newVersion = (state.feedbackRequestVersions[localId] ?: 0) + 1
                val newBubbles = state.userBubbles.toMutableMap().apply {
                    this[localId] = target.copy(feedbackState = FeedbackState.Loading)
                }
                val newVersions = state.feedbackRequestVersions.toMutableMap().apply {
                    this[localId] = newVersion
                }
                state.copy(
                    userBubbles = newBubbles,
                    feedbackRequestVersions = newVersions,
                )
            }
            is FeedbackState.Loading -> state // no-op
            is FeedbackState.Shown -> {
                val newBubbles = state.userBubbles.toMutableMap().apply {
                    this[localId] = target.copy(feedbackState = feedbackState.toggled())
                }
                state.copy(userBubbles = newBubbles)
            }
        }
    }
}
