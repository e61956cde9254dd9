package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleTranslationLoadedReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
        japaneseText: String,
        requestVersion: Int,
    ): FreetalkResultContract.State {
        val bubble = state.bubbles[localId] ?: return state
        val currentVersion = state.translationRequestVersions[localId] ?: 0
        // Only the latest request's result applies. With version 2 current, a reply tagged 1 is
        // dropped. A reply for a removed bubble is also dropped.
        if (requestVersion != currentVersion) return state

        return state.copy(
            bubbles = state.bubbles.toMutableMap().also {
                it[localId] = bubble.copy(
                    translation = TranslationState.Shown(japaneseText = japaneseText),
                )
            },
        )
    }
}
