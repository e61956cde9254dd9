package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.FreeTalkReaction
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルのリアクショントグル処理 reducer (純関数)。
 *  - 同じ値なら解除 (null) / 異なる値なら新値で上書き / 未保持なら新値でセット
 *  - bubble 不在の場合は no-op
 */
class BubbleAiReactionToggleReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        reaction: FreeTalkReaction,
    ): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        // トグル規則
        //   - null 状態       → reaction
        //   - 既知で同値      → null (解除)
        //   - 既知で別値      → reaction (上書き)
        val newReaction: FreeTalkReaction? = when {
            target.reaction == null -> reaction
            target.reaction == reaction -> null
            else -> reaction
        }
        // Every branch yields a value different from the current one, so each tap on an existing
        // bubble produces a new state. Tapping the same reaction twice returns it to its starting
        // value.
        val newBubbles = state.bubbles.toMutableMap().apply {
            this[localId] = target.copy(reaction = newReaction)
        }
        return state.copy(bubbles = newBubbles)
    }
}
