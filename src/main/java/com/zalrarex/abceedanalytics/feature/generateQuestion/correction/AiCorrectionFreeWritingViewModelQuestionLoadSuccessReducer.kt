package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

internal object AiCorrectionFreeWritingViewModelQuestionLoadSuccessReducer :
    Reducer<AICorrectionOriginalQuestionResource, AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {

    override fun reduce(
        question: AICorrectionOriginalQuestionResource,
        state: AiCorrectionFreeWritingContract.State?
    ): ReduceResult<AiCorrectionFreeWritingContract.State, AiCorrectionFreeWritingContract.Effect> {
        // Stores the question and ends loading. error is left untouched here; the
        // load-start reducer is the one that clears it.
        return (state ?: AiCorrectionFreeWritingContract.State()).copy(
            isLoading = false,
            question = question
        ).toReduceResult()
    }
}
