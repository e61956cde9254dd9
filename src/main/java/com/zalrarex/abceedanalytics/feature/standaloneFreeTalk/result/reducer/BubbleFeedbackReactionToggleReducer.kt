/*
 * Toggles a reaction on a user bubble's Shown feedback state, looking up the bubble by localId in
 * state.userBubbles. The state is left unchanged when the bubble is missing or its feedback is not
 * Shown.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FeedbackState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * UserBubble (フィードバック系) のリアクショントグル処理 reducer (純関数)。
 *  - 同値なら解除 (null) / 異なる値なら新値で上書き / 未保持なら新値でセット
 *  - bubble 不在 / feedbackState が Shown 以外なら no-op
 */
class BubbleFeedbackReactionToggleReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        reaction: FreeTalkReaction,
    ): FreetalkResultContract.State {
        val target = state.userBubbles[localId] ?: return state
        val shown = target.feedbackState as? FeedbackState.Shown ?: return state
        // トグル規則 (null/同値/別値の 3 分岐を when で単一表現)
        val newReaction: FreeTalkReaction? = when {
            shown.reaction == null -> reaction
            // Tapping the reaction already held clears it to null, and a second tap with the same
            // value sets it again.
            shown.reaction == reaction -> null
            else -> reaction
        }
        // toMutableMap makes a new map, so the previous state's map stays unmodified.
        val newBubbles = state.userBubbles.toMutableMap().apply {
            this[localId] = target.copy(
                feedbackState = shown.copy(reaction = newReaction),
            )
        }
        return state.copy(userBubbles = newBubbles)
    }
}
