/*
 * Turns each one-shot effect from the free-writing result screen into a call to the matching
 * navigation callback that the caller supplies, so the screen's logic never navigates directly.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

internal fun handleAiCorrectionEffect(
    effect: AiCorrectionFreeWritingResultContract.Effect,
    onNavigateToRewrite: (Int, AiCorrectionQuestionType, Int) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToExplanation: (Int) -> Unit,
    onNavigateToProPurchase: () -> Unit,
) {
    // Each branch calls one callback and forwards only the fields its effect carries; rewrite
    // passes question id, question type and rewrite answer id in that order.
    when (effect) {
        is AiCorrectionFreeWritingResultContract.Effect.NavigateToRewrite ->
            onNavigateToRewrite(effect.questionId, effect.questionType, effect.rewriteAnswerId)
        is AiCorrectionFreeWritingResultContract.Effect.NavigateBack ->
            onNavigateBack()
        is AiCorrectionFreeWritingResultContract.Effect.NavigateToExplanation ->
            onNavigateToExplanation(effect.answerId)
        is AiCorrectionFreeWritingResultContract.Effect.NavigateToProPurchase ->
            onNavigateToProPurchase()
    }
}
