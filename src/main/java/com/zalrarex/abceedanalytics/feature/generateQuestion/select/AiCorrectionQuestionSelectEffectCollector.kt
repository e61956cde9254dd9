/*
 * Turns one-off effects from the selection screen into callbacks supplied by the host: closing the
 * screen, or opening free-writing correction for a chosen question. As a FlowCollector it can be
 * passed to collect on an effect flow, and each emitted effect then runs its callback in the order
 * it arrives.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import kotlinx.coroutines.flow.FlowCollector

internal class AiCorrectionQuestionSelectEffectCollector(
    private val onClose: () -> Unit,
    private val onNavigateToFreeWritingCorrection: (questionId: Int, questionType: String) -> Unit,
) : FlowCollector<AiCorrectionQuestionSelectContract.Effect> {
    override suspend fun emit(value: AiCorrectionQuestionSelectContract.Effect) {
        when (value) {
            is AiCorrectionQuestionSelectContract.Effect.CloseScreen -> onClose()
            is AiCorrectionQuestionSelectContract.Effect.NavigateToFreeWritingCorrection -> {
                // questionId and questionType are forwarded exactly as the effect carries them,
                // with no checks here.
                onNavigateToFreeWritingCorrection(value.questionId, value.questionType)
            }
            is AiCorrectionQuestionSelectContract.Effect.NavigateToProPurchase -> Unit
        }
    }
}
