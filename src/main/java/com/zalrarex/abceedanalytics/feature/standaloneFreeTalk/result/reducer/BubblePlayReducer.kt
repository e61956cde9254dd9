/*
 * Starts playback of one AI bubble. It marks that bubble as the only playing one, hides its shown
 * translation and returns a PlayBubble effect for the caller to run. The playGeneration in the
 * effect is the same number stored on the updated bubble.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.BubbleEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

/**
 * AI バブル再生 reducer (純関数)。
 *  - 対象バブルの playGeneration をインクリメント
 *  - 対象バブルだけ playing=true / 再生中だった他バブルは playing=false にリセット
 *  - bubble 不在の場合は state をそのまま返し effect なし
 *  - 本 reducer は state + effect のみ返す
 */
class BubblePlayReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): Pair<FreetalkResultContract.State, List<BubbleEffect>> {
        val target = state.bubbles[localId] ?: return state to emptyList()
        // Example: a bubble at generation 3 becomes 4, and the effect carries 4. Replaying the
        // same bubble raises it again to 5.
        val newGeneration = target.playGeneration + 1
        // playing は対象 only / 再生中だった他バブルは playing=false
        val newBubbles: Map<String, BubbleSub.AiBubble> = state.bubbles.mapValues { (id, b) ->
            when {
                id == localId -> b.copy(
                    playing = true,
                    playGeneration = newGeneration,
                    translation = (b.translation as? TranslationState.Shown)?.copy(visible = false) ?: b.translation,
                )
                // Every other playing bubble is reset, so after this call at most one bubble has
                // playing=true.
                b.playing -> b.copy(playing = false)
                else -> b
            }
        }
        // The effect reads from target, the bubble as it was before the update. The copy above
        // does not touch audioUrl or lipMotions, so these values still match the new bubble.
        val effects = listOf(
            BubbleEffect.PlayBubble(
                localId = localId,
                audioUrl = target.audioUrl,
                lipMotions = target.lipMotions,
                playGeneration = newGeneration,
            ),
        )
        return state.copy(bubbles = newBubbles) to effects
    }
}
