/*
 * Turns one-shot screen effects into actions by passing each effect to the matching callback given
 * at construction. As a FlowCollector, it can be handed straight to a flow's collect. Each
 * callback runs inside emit, so the next effect is handled only after the current callback
 * returns.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.createdlist

import kotlinx.coroutines.flow.FlowCollector
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.feature.generateQuestion.correction.CorrectionLaunchMode

internal class AiCorrectionCreatedListEffectCollector(
    private val onClose: () -> Unit,
    private val onCloseAndFinish: () -> Unit,
    private val onNavigateToFreeWritingCorrection: (questionId: Int, questionType: AiCorrectionQuestionType, launchMode: CorrectionLaunchMode) -> Unit,
    private val onNavigateToProPurchase: () -> Unit,
) : FlowCollector<AiCorrectionCreatedListContract.Effect> {

    override suspend fun emit(value: AiCorrectionCreatedListContract.Effect) {
        // The correction navigation effect carries the question id, type and launch mode, which
        // pass through unchanged; the other effects carry no data.
        when (value) {
            is AiCorrectionCreatedListContract.Effect.CloseScreen -> onClose()
            is AiCorrectionCreatedListContract.Effect.CloseAndFinish -> onCloseAndFinish()
            is AiCorrectionCreatedListContract.Effect.NavigateToFreeWritingCorrection ->
                onNavigateToFreeWritingCorrection(value.questionId, value.questionType, value.launchMode)
            is AiCorrectionCreatedListContract.Effect.NavigateToProPurchase -> onNavigateToProPurchase()
        }
    }
}
