/*
 * Applies a completed polling result: the answer becomes the current answer, its id becomes the
 * selected id, and loading ends, all in one copy.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object PollingSuccessReducer :
    Reducer<AICorrectionAnswerResource, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    /**
     * Deriving selectedAnswerId from v.id keeps the selection on the answer just stored; it does
     * not add that answer to answerHistory, and any error is left unchanged.
     */
    override fun reduce(
        v: AICorrectionAnswerResource,
        state: AiCorrectionFreeWritingResultContract.State?,
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> =
        (state ?: AiCorrectionFreeWritingResultContract.State())
            .copy(selectedAnswerId = v.id, currentAnswer = v, isLoading = false)
            .toReduceResult()
}
