package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.result.FreetalkResultContract

class BubbleTranslateStartReducer {

    fun reduce(
        state: FreetalkResultContract.State,
        localId: String,
    ): FreetalkResultContract.State {
        val bubble = state.bubbles[localId] ?: return state
        // A tap toggles: from None, Loading or Error it starts a request, and from Shown it hides
        // the text.
        return when (bubble.translation) {
            is TranslationState.None,
            is TranslationState.Loading,
            is TranslationState.Error,
            -> {
                // A missing version counts as 0, so the first request is 1. A tap while Loading
                // also bumps the version, so the earlier request's result is then dropped.
                val nextVersion = (state.translationRequestVersions[localId] ?: 0) + 1
                state.copy(
                    bubbles = state.bubbles.toMutableMap().also {
                        it[localId] = bubble.copy(translation = TranslationState.Loading)
                    },
                    translationRequestVersions = state.translationRequestVersions.toMutableMap().also {
                        it[localId] = nextVersion
                    },
                )
            }

            is TranslationState.Shown -> {
                // The version is not bumped, and showing the text again issues a new request.
                state.copy(
                    bubbles = state.bubbles.toMutableMap().also {
                        it[localId] = bubble.copy(translation = TranslationState.None)
                    },
                )
            }
        }
    }
}
