/*
 * Stores a loaded original question in the correction result screen state. If no state exists yet,
 * it first creates a default State. No other field is changed.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultViewModelQuestionLoadSuccessReducer : Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    override fun reduce(
        question: AICorrectionOriginalQuestionResource,
        state: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        // A null state becomes a fresh default State before the question is copied in, so the
        // first reduce call needs no prior state.
        return (state ?: AiCorrectionFreeWritingResultContract.State()).copy(question = question).toReduceResult()
    }
}
