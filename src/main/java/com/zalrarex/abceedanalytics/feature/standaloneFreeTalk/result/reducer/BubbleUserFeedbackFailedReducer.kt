/*
 * Records a failed feedback request on a user bubble. It sets Error only when the failure's
 * version equals the counter raised by the feedback start reducer.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * UserBubble のフィードバック取得失敗 reducer (純関数)。
 * 現在の requestVersion と一致した場合のみ Error, 古い失敗は破棄。
 *
 *  - version 一致のみ反映 / 古い失敗は破棄
 *  - bubble 不在は no-op
 */
class BubbleUserFeedbackFailedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val target = state.userBubbles[localId] ?: return state
        val currentVersion = state.feedbackRequestVersions[localId] ?: 0
        // Example: the counter is 3 after a retry. A failure tagged 2 is dropped, while one tagged
        // 3 sets Error so the start reducer can retry it.
        if (requestVersion != currentVersion) return state
        val newBubbles = state.userBubbles.toMutableMap().apply {
            this[localId] = target.copy(feedbackState = FeedbackState.Error)
        }
        return state.copy(userBubbles = newBubbles)
    }
}
