package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleAiPlaybackEndedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        // Ignores unknown ids and bubbles that are already stopped, e.g. one that was stopped
        // because another bubble started playing.
        val bubble = state.bubbles[localId]?.takeIf { it.playing } ?: return state
        return state.copy(
            bubbles = state.bubbles.toMutableMap().also {
                it[localId] = bubble.copy(playing = false)
            },
        )
    }
}
