/*
 * Leaves the preview by setting NORMAL mode and clearing previewQuestion, which undoes what
 * SelectPreviewQuestionReducer sets. The selection and the loaded questions are left as they are.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object BackFromPreviewReducer : Reducer<Unit, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Unit, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        // A null state falls back to the default State, so this reducer also works before any
        // state exists.
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return currentState.copy(
            screenMode = AiCorrectionCreatedListContract.ScreenMode.NORMAL,
            previewQuestion = null,
        ).toReduceResult()
    }
}
