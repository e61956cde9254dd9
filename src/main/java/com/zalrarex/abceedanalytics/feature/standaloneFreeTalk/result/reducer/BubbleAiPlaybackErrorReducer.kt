package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleAiPlaybackErrorReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        // Unlike a playback end, an error applies whether or not the bubble is playing; audioError
        // stays set until the next play.
        val bubble = state.bubbles[localId] ?: return state
        return state.copy(
            bubbles = state.bubbles.toMutableMap().also {
                it[localId] = bubble.copy(playing = false, audioError = true)
            },
        )
    }
}
