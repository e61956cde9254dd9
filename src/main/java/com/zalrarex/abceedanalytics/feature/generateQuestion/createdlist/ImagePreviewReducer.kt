/*
 * Stores the input as previewImageUrl and changes no other field.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ImagePreviewReducer : Reducer<String?, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: String?, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        // The input goes straight into the state, so one reducer handles both setting and
        // clearing: a url is stored, and null resets previewImageUrl.
        return currentState.copy(previewImageUrl = input).toReduceResult()
    }
}
