package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleTranslationFailedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val bubble = state.bubbles[localId] ?: return state
        val currentVersion = state.translationRequestVersions[localId] ?: 0
        // A result from a superseded request is ignored, so a late failure cannot overwrite the
        // state of a newer request.
        if (requestVersion != currentVersion) return state

        return state.copy(
            bubbles = state.bubbles.toMutableMap().also {
                it[localId] = bubble.copy(translation = TranslationState.Error)
            },
        )
    }
}
