/*
 * Turns each screen effect into a call on the matching navigation callback supplied at
 * construction. The effect's fields are passed through unchanged, including a null
 * rewriteAnswerId. The pro-purchase callback defaults to a no-op, so that effect does nothing
 * unless a callback is given.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

/**
 * Handles navigation side effects for the AI Correction Free Writing Result screen.
 * Encapsulates navigation logic for different effects.
 */
internal class NavigationEffectHandler(
    private val onNavigateToRewrite: (questionId: Int, questionType: AiCorrectionQuestionType, rewriteAnswerId: Int?) -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToExplanation: (answerId: Int) -> Unit,
    private val onNavigateToProPurchase: () -> Unit = {},
) {
    // Callbacks run on the caller's coroutine, and the function returns once the callback returns,
    // since nothing here suspends.
    suspend fun handle(effect: AiCorrectionFreeWritingResultContract.Effect) {
        when (effect) {
            is AiCorrectionFreeWritingResultContract.Effect.NavigateToRewrite -> {
                onNavigateToRewrite(
                    effect.questionId,
                    effect.questionType,
                    effect.rewriteAnswerId,
                )
            }
            is AiCorrectionFreeWritingResultContract.Effect.NavigateBack -> {
                onNavigateBack()
            }
            is AiCorrectionFreeWritingResultContract.Effect.NavigateToExplanation -> {
                onNavigateToExplanation(effect.answerId)
            }
            is AiCorrectionFreeWritingResultContract.Effect.NavigateToProPurchase -> {
                onNavigateToProPurchase()
            }
        }
    }
}
