/*
 * Resumes a one-second count from an already consumed offset, writing each new count into the view
 * model's UI state through updateNonNull with its tick reducer.
 */
package com.zalrarex.abceedanalytics.feature.generateQuestion.correction

import com.zalrarex.abceedanalytics.mvi.updateNonNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class AiCorrectionFreeWritingViewModelResumeTimerFrom(
    private val startConsumed: Int,
    private val timeLimitSec: Int,
    private val viewModel: AiCorrectionFreeWritingViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // startConsumed 초부터 카운트 재개.
        var consumed = startConsumed
        // If startConsumed already equals or exceeds timeLimitSec, no tick runs; for example, 60
        // and 60 goes straight to the time-up step.
        while (scope.isActive && consumed < timeLimitSec) {
            delay(1000)
            consumed++
            viewModel._uiState.updateNonNull(timeLimitSec to consumed, viewModel.timerTickReducer)
        }
        // This is skipped after cancellation, so a stopped timer never reports time-up.
        if (scope.isActive) viewModel._uiState.updateNonNull(timeLimitSec, viewModel.timerTimeUpReducer)
    }
}
