/*
 * Applies the result of a refresh. On success the list is replaced, and any open preview is
 * pointed at the item in the new list with the same id, so the preview shows the fresh data.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionOriginalQuestionResource
import com.zalrarex.abceedanalytics.mvi.ReduceResult
import com.zalrarex.abceedanalytics.mvi.Reducer

object ReloadResultReducer : Reducer<Result<List<AICorrectionOriginalQuestionResource>>, AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
    override fun reduce(input: Result<List<AICorrectionOriginalQuestionResource>>, state: AiCorrectionCreatedListContract.State?): ReduceResult<AiCorrectionCreatedListContract.State, AiCorrectionCreatedListContract.Effect> {
        val currentState = state ?: AiCorrectionCreatedListContract.State()
        return if (input.isSuccess) {
            val questions = input.getOrThrow()
            val previewQuestion = currentState.previewQuestion
            // Example: if the preview holds id 5 and the new list contains id 5, that new item
            // becomes previewQuestion. If id 5 is gone, the old object is kept and the preview
            // stays open.
            val updatedPreviewQuestion = if (previewQuestion != null) {
                questions.firstOrNull { it.id == previewQuestion.id } ?: previewQuestion
            } else {
                // With no preview open, previewQuestion stays null, so a refresh never opens one.
                null
            }
            currentState.copy(
                isError = false,
                questions = questions,
                previewQuestion = updatedPreviewQuestion,
            ).toReduceResult()
        } else {
            // A failed refresh shows the error only when there is nothing to display. With
            // questions on screen, they stay and isError is cleared.
            if (currentState.questions.isEmpty()) {
                currentState.copy(isError = true).toReduceResult()
            } else {
                currentState.copy(isError = false).toReduceResult()
            }
        }
    }
}
