/*
 * Applies a failed translation request to an AI bubble. It sets Error only if the failure belongs
 * to the latest request counted by the translate-start reducer.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルの翻訳エラー処理 reducer (純関数)。
 * 現在 version と一致するエラーのみ Error に遷移。一致しなければ古い失敗を破棄する。
 *
 *  - requestVersion は `?: 0` で比較
 *  - 古い失敗は破棄 / bubble 不在は no-op
 */
class BubbleTranslationFailedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        val currentVersion = state.translationRequestVersions[localId] ?: 0
        // Example: start has raised the version to 2. A failure tagged 1 returns the state
        // unchanged, and a failure tagged 2 sets Error, which a later tap can retry.
        if (requestVersion != currentVersion) return state
        val newBubbles = state.bubbles.toMutableMap().apply {
            this[localId] = target.copy(translation = TranslationState.Error)
        }
        return state.copy(bubbles = newBubbles)
    }
}
