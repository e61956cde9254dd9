/*
 * Registers a user-written question from the form state, then either navigates to its correction
 * screen or shows an error dialog. The constructor captures a state snapshot, the view model, the
 * question type and the category. Invoke reads the limits only when their toggles are on and calls
 * the use case. On success it sends a navigation effect with the returned id. A failed result or a
 * thrown exception runs the error reducer, and the submit-end reducer runs last in each case.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.mvi.updateNonNull
import com.zalrarex.abceedanalytics.utils.extension.logWarn

import kotlinx.coroutines.CoroutineScope

import java.util.concurrent.CancellationException

internal class OnClickConfirm(
    private val currentState: AiCorrectionQuestionFreeInputCreateContract.State,
    private val model: AiCorrectionQuestionFreeInputCreateViewModel,
    private val questionType: AiCorrectionQuestionType,
    private val categoryId: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val totalLimitSeconds = if (currentState.isTimeLimitEnabled) {
                // For example, 2 minutes and 30 seconds gives 150 seconds; a disabled limit gives
                // null.
                currentState.timeLimitMinutes * 60 + currentState.timeLimitSeconds
            } else null
            val minWordCount = if (currentState.isWordLimitEnabled) {
                currentState.minWordCount
            } else null
            val maxWordCount = if (currentState.isWordLimitEnabled) {
                currentState.maxWordCount
            } else null
            val result = model.useCase.registerOriginalQuestion(
                questionType,
                categoryId,
                currentState.questionContent,
                currentState.imageUri,
                totalLimitSeconds,
                minWordCount,
                maxWordCount,
            )
            result.onFailure { e ->
                scope.logWarn(e)
                model._uiState.updateNonNull(true, model.errorDialogReducer)
                // Returning here means getOrThrow below runs only on success, and the finally
                // block still executes.
                return
            }
            val questionId = result.getOrThrow()
            model._uiEffect.send(
                AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToFreeWritingCorrection(
                    questionId, questionType,
                ),
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of opening the error dialog.
            throw e
        } catch (e: Exception) {
            scope.logWarn(e)
            model._uiState.updateNonNull(true, model.errorDialogReducer)
        } finally {
            model._uiState.updateNonNull(Unit, model.submitEndReducer)
        }
    }
}
