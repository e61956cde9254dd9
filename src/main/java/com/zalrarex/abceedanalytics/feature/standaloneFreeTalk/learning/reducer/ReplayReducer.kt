package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * REPLAY on an AI bubble -> it becomes the only playing bubble under a new play generation. A
 * bubble that is playing is rewound to the start; any other bubble is played from its audio URL.
 * A bubble without audio, or one that is not an AI bubble, gives no change and no effect.
 */
internal class ReplayReducer {

    data class Result(
        val state: FreeTalkLearningUiState,
        val effects: List<FreeTalkLearningEffect> = emptyList(),
    )

    fun reduce(state: FreeTalkLearningUiState, bubbleLocalId: String): Result {
        val idx = state.bubbles.indexOfFirst { it.localId == bubbleLocalId }
        if (idx < 0) return Result(state)
        val bubble = state.bubbles[idx]
        val ai = bubble.sub as? BubbleSub.AiBubble ?: return Result(state)
        if (ai.audioUrl.isEmpty()) return Result(state)

        val effect = if (ai.playing) {
            FreeTalkLearningEffect.SeekBubbleToZero(bubbleLocalId)
        } else {
            FreeTalkLearningEffect.PlayBubble(bubbleLocalId, ai.audioUrl)
        }
        val others = BubbleListHelpers.clearOtherPlaying(state.bubbles, keepLocalId = bubbleLocalId)
        val next = others.toMutableList()
        next[idx] = bubble.copy(
            sub = ai.copy(
                playing = true,
                playGeneration = ai.playGeneration + 1,
                playError = false,
            ),
        )
        return Result(state.copy(bubbles = next), listOf(effect))
    }
}
