/*
 * Rolls an AI bubble's reaction back to the confirmed value, found by localId in state.bubbles,
 * and returns a new State instead of mutating the old one.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルのリアクションロールバック reducer (純関数)。
 *  - bubble が消えていたらスキップ
 *  - value != confirmed のときだけ確定値で上書き
 */
class BubbleAiReactionRollbackReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        confirmed: FreeTalkReaction?,
    ): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        // A null confirmed value clears the reaction. When the value is unchanged, the same
        // instance is returned and no copy is made.
        if (target.reaction == confirmed) return state
        val newBubbles = state.bubbles.toMutableMap().apply {
            this[localId] = target.copy(reaction = confirmed)
        }
        return state.copy(bubbles = newBubbles)
    }
}
