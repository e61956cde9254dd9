/*
 * Maps each screen effect to the matching navigation callback passed in by the route. Collecting
 * the effect flow with this object therefore turns close, purchase and correction effects into
 * navigation.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.select

import kotlinx.coroutines.flow.FlowCollector

// Forwards one-off screen effects to the navigation callbacks of the route.
internal class AiCorrectionQuestionSelectRouteCollector(
    private val onClose: () -> Unit,
    private val onNavigateToProPurchase: () -> Unit,
    private val onNavigateToFreeWritingCorrection: (questionId: Int, questionType: Any) -> Unit,
) : FlowCollector<AiCorrectionQuestionSelectContract.Effect> {
    override suspend fun emit(value: AiCorrectionQuestionSelectContract.Effect) {
        // The callbacks run directly on the coroutine that collects the flow, so emit returns only
        // after the navigation callback itself returns.
        when (value) {
            is AiCorrectionQuestionSelectContract.Effect.CloseScreen -> onClose()

            is AiCorrectionQuestionSelectContract.Effect.NavigateToProPurchase ->
                onNavigateToProPurchase()

            is AiCorrectionQuestionSelectContract.Effect.NavigateToFreeWritingCorrection -> {
                // The question id and type are forwarded unchanged. The type is passed on as Any,
                // so its meaning depends on the receiver.
                onNavigateToFreeWritingCorrection(
                    value.questionId,
                    value.questionType,
                )
            }
        }
    }
}
