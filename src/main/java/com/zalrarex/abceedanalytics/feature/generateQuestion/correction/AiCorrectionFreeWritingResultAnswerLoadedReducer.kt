/*
 * Stores a fetched correction answer in the screen state and clears the loading flag in one step,
 * returning a new state rather than changing the one passed in.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultAnswerLoadedReducer : Reducer<
        AICorrectionAnswerResource, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect
        > {
    override fun reduce(
        answer: AICorrectionAnswerResource,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // A null state means none exists yet, so the answer goes into a freshly built default
        // State instead of being lost.
        val current = state ?: AiCorrectionFreeWritingResultContract.State()
        // Both fields change in one copy, so the result never holds the new answer with isLoading
        // still true.
        return current.copy(
            currentAnswer = answer,
            isLoading = false
        )
            .toReduceResult()
    }
}
