package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.BubbleEffect
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubblePlayReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): Pair<FreetalkResultContract.State, List<BubbleEffect>> {
        // An unknown id leaves the state unchanged and emits no effect.
        val bubble = state.bubbles[localId] ?: return state to emptyList()
        // Every play bumps the generation, replays of the same bubble included, e.g. 3 becomes 4;
        // the effect carries the new value.
        val nextGeneration = bubble.playGeneration + 1

        // Only one bubble plays at a time: start the requested one, stop any other that is playing.
        val updatedBubbles = state.bubbles.mapValues { (id, existing) ->
            if (id == localId) {
                // Starting a bubble clears any earlier audio error, so retrying is simply another
                // play.
                existing.copy(playing = true, playGeneration = nextGeneration, audioError = false)
            } else if (existing.playing) {
                existing.copy(playing = false)
            } else {
                existing
            }
        }

        val newState = state.copy(bubbles = updatedBubbles)
        val effect = BubbleEffect.PlayBubble(
            localId = localId,
            audioUrl = bubble.audioUrl,
            lipMotions = bubble.lipMotions,
            generation = nextGeneration,
        )
        return newState to listOf(effect)
    }
}
