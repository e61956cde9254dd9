/*
 * Rolls a user bubble's feedback reaction back to the confirmed value. It acts only when the
 * bubble exists in state.userBubbles and its feedbackState is Shown. In the no-change cases the
 * input state is returned as is; otherwise the map, the bubble and its Shown state are each
 * copied.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * UserBubble (フィードバック系) のリアクションロールバック reducer (純関数)。
 *  - feedbackState (Shown) の reaction のみ confirmed で上書き
 *  - bubble 不在 / feedbackState が Shown 以外 / reaction が同値の場合は no-op
 */
class BubbleFeedbackReactionRollbackReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        confirmed: FreeTalkReaction?,
    ): FreetalkResultContract.State {
        val target = state.userBubbles[localId] ?: return state
        // Only the Shown variant is touched, and any other feedbackState returns the state
        // unchanged.
        val shown = target.feedbackState as? FeedbackState.Shown ?: return state
        if (shown.reaction == confirmed) return state
        val newBubbles = state.userBubbles.toMutableMap().apply {
            this[localId] = target.copy(
                feedbackState = shown.copy(reaction = confirmed),
            )
        }
        return state.copy(userBubbles = newBubbles)
    }
}
