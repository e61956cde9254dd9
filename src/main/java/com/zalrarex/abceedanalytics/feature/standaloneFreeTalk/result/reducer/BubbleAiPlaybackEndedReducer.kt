package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルの再生終了処理 reducer (純関数)。
 *  - 対象バブルの playing=false のみ更新
 *  - 他バブルの playing は触らない (自身のみクリア)
 *  - bubble が無い / 再生中でなければ no-op
 */
class BubbleAiPlaybackEndedReducer {

    fun reduce(state: FreetalkResultContract.State, localId: String): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        // Already stopped returns the same state instance, so no new map is built and other
        // bubbles' playing flags are never touched.
        if (!target.playing) return state
        val newBubbles = state.bubbles.toMutableMap().apply {
            this[localId] = target.copy(
                playing = false,
            )
        }
        return state.copy(bubbles = newBubbles)
    }
}
