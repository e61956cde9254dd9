/*
 * Replaces the answer history in the correction result state with a freshly loaded list, leaving
 * every other field, such as selection and loading, unchanged.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object HistoryLoadSuccessReducer :
    Reducer<List<AICorrectionAnswerResource>, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * A null state is replaced by a default State() first, and an empty list clears the history
     * rather than being ignored.
     */
    override fun reduce(
        v: List<AICorrectionAnswerResource>,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(answerHistory = v)
            .toReduceResult()
}
