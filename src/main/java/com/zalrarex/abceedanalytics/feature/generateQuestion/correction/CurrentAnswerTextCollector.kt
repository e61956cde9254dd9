/*
 * Passes each emitted string to onIntent as an OnTextChanged intent, but only when it differs from
 * the answer text held in currentAnswerText.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * 입력 텍스트 수집기.
 * - 현재 답안과 다른 텍스트가 들어오면 OnTextChanged 인텐트를 전달.
 */
class CurrentAnswerTextCollector(
    private val onIntent: (com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent) -> Unit,
    private val currentAnswerText: State<String>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // A value equal to the held answer is dropped, so text the state already holds is not sent
        // back.
        if (value != currentAnswerText.value) {
            onIntent(com.zalrarex.abceedanalytics.feature.generateQuestion.correction.AiCorrectionFreeWritingContract.Intent.OnTextChanged(value))
        }
    }
}
