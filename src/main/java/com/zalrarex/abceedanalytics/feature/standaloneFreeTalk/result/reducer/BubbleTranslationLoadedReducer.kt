/*
 * Applies a successful translation to an AI bubble as a new Shown state, but only when the
 * result's requestVersion equals the current per-bubble counter.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルの翻訳取得成功 reducer (純関数)。
 *  - translation のみ Shown に更新 (他フィールドは copy デフォルトで維持)
 *  - 現在 version と一致する結果だけ反映 / 古い結果は破棄
 *  - bubble 不在は no-op
 */
class BubbleTranslationLoadedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        japaneseText: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        val currentVersion = state.translationRequestVersions[localId] ?: 0
        // A re-tap during Loading or a retry after Error raises the counter first, so a slower
        // response from the replaced request is dropped here. A missing counter reads as 0.
        if (requestVersion != currentVersion) return state
        val newBubbles = state.bubbles.toMutableMap().apply {
            this[localId] = target.copy(
                translation = TranslationState.Shown(
                    japaneseText,
                ),
            )
        }
        return state.copy(bubbles = newBubbles)
    }
}
