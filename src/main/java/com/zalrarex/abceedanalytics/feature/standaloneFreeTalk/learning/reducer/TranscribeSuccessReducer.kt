package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.reducer

import com.zalrarex.abceedanalytics.domain.usecase.freetalk.TranscribeResult
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleSub
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.BubbleUiModel
import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.FreeTalkLearningUiState

/**
 * Apply transcribe result: replace/append the USER bubble, overlay the
 * returned tasks, and clear the transcribe error and in-flight transcribe.
 */
class TranscribeSuccessReducer {
    fun reduce(
        state: FreeTalkLearningUiState,
        localRecId: String,
        result: TranscribeResult,
    ): FreeTalkLearningUiState {
        // localId comes from the recording, while result.id is kept as serverId.
        val bubble = BubbleUiModel(
            localId = localRecId,
            serverId = result.id,
            sub = BubbleSub.UserBubble(
                englishText = result.englishText,
                hasFeedback = result.hasFeedback,
            ),
        )
        // Unlike the failure path, no in-flight or version check is made: the result is always
        // applied, and any pending error is cleared with the in-flight entry.
        return state.copy(
            bubbles = BubbleListHelpers.appendOrReplaceBubble(state.bubbles, bubble),
            tasks = BubbleListHelpers.applyTaskOverlay(state.tasks, result.tasks),
            transcribeError = false,
            transcribeInflight = null,
        )
    }
}
