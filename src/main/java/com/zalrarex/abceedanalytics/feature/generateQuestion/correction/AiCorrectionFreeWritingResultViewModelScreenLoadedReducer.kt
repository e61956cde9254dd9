package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object AiCorrectionFreeWritingResultViewModelScreenLoadedReducer : Reducer<Pair<Int, String>, AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
    override fun reduce(
        loaded: Pair<Int, String>,
        currentState: AiCorrectionFreeWritingResultContract.State?
    ): ReduceResult<AiCorrectionFreeWritingResultContract.State, AiCorrectionFreeWritingResultContract.Effect> {
        val (answerId, userEmail) = loaded
        val state = (currentState ?: AiCorrectionFreeWritingResultContract.State())
        // isLoading is always set to true and userEmail is always overwritten, whatever the
        // previous state. Only selectedAnswerId can be kept.
        return state.copy(
            // An id of 0 keeps the currently selected answer
            selectedAnswerId = if (answerId != 0) answerId else state.selectedAnswerId,
            isLoading = true,
            userEmail = userEmail
        ).toReduceResult()
    }
}
