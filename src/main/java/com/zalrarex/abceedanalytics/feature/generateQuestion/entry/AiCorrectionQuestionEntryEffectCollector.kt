/*
 * Turns each one-shot effect from the entry screen's effect flow into a call to the matching
 * callback given at construction. The collector can therefore be passed straight to a flow's
 * collect. Where an effect carries data, that data is passed along: the question collection, or
 * the OCR text for free input.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.entry

import kotlinx.coroutines.flow.FlowCollector
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AiCorrectionQuestionsCollection

internal class AiCorrectionQuestionEntryEffectCollector(
    private val onNavigateBack: () -> Unit,
    private val onNavigateToQuestionSelect: (AiCorrectionQuestionsCollection) -> Unit,
    private val onNavigateToCreatedList: () -> Unit,
    private val onNavigateToFreeInput: () -> Unit,
    private val onLaunchCamera: () -> Unit,
    private val onLaunchLibrary: () -> Unit,
    private val onNavigateToFreeInputWithOcrText: (String) -> Unit,
) : FlowCollector<AiCorrectionQuestionEntryContract.Effect> {
    /**
     * This is a when expression with no else branch. Adding a new Effect subtype fails to compile
     * until a branch is added here. The callbacks are plain functions, so each runs inline in the
     * collecting coroutine.
     */
    override suspend fun emit(value: AiCorrectionQuestionEntryContract.Effect): Unit =
        when (value) {
            is AiCorrectionQuestionEntryContract.Effect.NavigateBack -> onNavigateBack()
            is AiCorrectionQuestionEntryContract.Effect.NavigateToQuestionSelect -> onNavigateToQuestionSelect(value.collection)
            is AiCorrectionQuestionEntryContract.Effect.NavigateToCreatedList -> onNavigateToCreatedList()
            is AiCorrectionQuestionEntryContract.Effect.NavigateToFreeInput -> onNavigateToFreeInput()
            is AiCorrectionQuestionEntryContract.Effect.LaunchCamera -> onLaunchCamera()
            is AiCorrectionQuestionEntryContract.Effect.LaunchLibrary -> onLaunchLibrary()
            is AiCorrectionQuestionEntryContract.Effect.NavigateToFreeInputWithOcrText -> onNavigateToFreeInputWithOcrText(value.ocrText)
        }
}
