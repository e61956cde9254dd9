/*
 * Applies the result of the first load to the list: success replaces questions wholesale and
 * clears isError. Unlike ReloadResultReducer, a failure sets isError even when questions are
 * already loaded, and previewQuestion is never refreshed.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

/**
 * On failure, only isError is set and the previous questions stay. getOrThrow cannot throw here
 * because isSuccess was checked.
 */
object LoadResultReducer : Reducer<Result<List<AICorrectionOriginalQuestionResource>>, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Result<List<AICorrectionOriginalQuestionResource>>, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return if (input.isSuccess) {
            val questions = input.getOrThrow()
            // The new list replaces the old one rather than merging with it, so a successful empty
            // result clears every question.
            currentState.copy(isError = false, questions = questions).toReduceResult()
        } else {
            currentState.copy(isError = true).toReduceResult()
        }
    }
}
