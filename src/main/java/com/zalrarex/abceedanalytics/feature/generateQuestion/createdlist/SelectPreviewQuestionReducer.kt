/*
 * Opens the preview for the given question by switching to PREVIEW mode and storing that question.
 * BackFromPreviewReducer resets both fields. selectedIds are not touched, so a selection is still
 * there after returning from the preview.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object SelectPreviewQuestionReducer : Reducer<AICorrectionOriginalQuestionResource, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: AICorrectionOriginalQuestionResource, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        // ReloadResultReducer may later replace the stored object with a fresher copy that has the
        // same id.
        return currentState.copy(
            screenMode = AiCorrectionCreatedListContract.ScreenMode.PREVIEW,
            previewQuestion = input,
        ).toReduceResult()
    }
}
