/*
 * Bubble effects for the free-talk result contract; PlayBubble carries one bubble's id, audio URL,
 * lip motions and play generation.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.LipMotion

sealed interface BubbleEffect : FreetalkResultContract.Effect {
    data class PlayBubble(
        val localId: String,
        val audioUrl: String,
        val lipMotions: List<LipMotion>,
        val playGeneration: Int,
    ) : BubbleEffect
}
