/*
 * Turns each one-shot effect from the free-input create screen into a call on one of the callbacks
 * given to the constructor. The collector holds no state of its own. When it is passed to a Flow's
 * collect, it handles effects one at a time, in the order they are emitted, on the collecting
 * coroutine. Only LaunchCrop and NavigateToFreeWritingCorrection carry data: the Uri, and the
 * question id and type, go straight to their callbacks.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.freeinput

import android.net.Uri
import kotlinx.coroutines.flow.FlowCollector
import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType

internal class AiCorrectionQuestionFreeInputCreateEffectCollector(
    private val onClose: () -> Unit,
    private val onNavigateToProPurchase: () -> Unit,
    private val onLaunchCamera: () -> Unit,
    private val onLaunchLibrary: () -> Unit,
    private val onLaunchCrop: (Uri) -> Unit,
    private val onNavigateToFreeWritingCorrection: (Int, AiCorrectionQuestionType) -> Unit,
) : FlowCollector<AiCorrectionQuestionFreeInputCreateContract.Effect> {
    override suspend fun emit(value: AiCorrectionQuestionFreeInputCreateContract.Effect) {
        // Each branch runs its callback synchronously inside emit, so the next effect is not
        // collected until the callback returns.
        when (value) {
            is AiCorrectionQuestionFreeInputCreateContract.Effect.CloseScreen -> onClose()
            is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToProPurchase -> onNavigateToProPurchase()
            is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCamera -> onLaunchCamera()
            is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchLibrary -> onLaunchLibrary()
            is AiCorrectionQuestionFreeInputCreateContract.Effect.LaunchCrop ->
                onLaunchCrop(value.uri)
            is AiCorrectionQuestionFreeInputCreateContract.Effect.NavigateToFreeWritingCorrection ->
                onNavigateToFreeWritingCorrection(value.questionId, value.questionType)
        }
    }
}
