/*
 * Handles a failed playback for one AI bubble by returning a new state whose bubble map differs
 * only at the given id.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブルの再生エラー処理 reducer (純関数)。
 *  - 対象バブルを playing=false にし、表示済み翻訳 (TranslationState.Shown) を visible にする
 *  - 他バブルは触らない
 *  - AiBubble を持たなければ no-op
 */
class BubbleAiPlaybackErrorReducer {

    fun reduce(state: FreetalkResultContract.State, localId: String): FreetalkResultContract.State {
        val target = state.bubbles[localId] ?: return state
        val newBubbles = state.bubbles.toMutableMap().apply {
            // Nothing checks playing first, so the reset applies even to a bubble not marked as
            // playing. The play reducer hides a Shown translation while audio plays, and this
            // shows it again after a failure; None, Loading and Error pass through unchanged.
            this[localId] = target.copy(
                playing = false,
                translation = (target.translation as? TranslationState.Shown)?.copy(visible = true) ?: target.translation,
            )
        }
        return state.copy(bubbles = newBubbles)
    }
}
