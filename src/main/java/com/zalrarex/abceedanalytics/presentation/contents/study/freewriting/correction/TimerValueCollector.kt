/*
 * Updates the fragment's study timer view from each timer value. Once the time limit is used up,
 * it either locks the answer or shows a time-up dialog.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class TimerValueCollector(
    private val fragment: FreeWritingCorrectionFragment
) : FlowCollector<FreeWritingCorrectionViewModel.TimerValue> {
    // Timer View 업데이트
    override suspend fun emit(
        value: FreeWritingCorrectionViewModel.TimerValue
    ) {
        if (!fragment.isDraftRestored) return
        // When a start block exists, its deferred must complete before the timer view is touched.
        fragment.startBlock?.deferred?.await()
        if(value.timeLimitSec > 0) {
            fragment.binding.freeWritingCorrectionStudyTimer.visibility = View.VISIBLE
            fragment.binding.freeWritingCorrectionStudyTimer.timeLimitSec = value.timeLimitSec
            fragment.binding.freeWritingCorrectionStudyTimer.timerConsumedSec = value.consumedSec

            // Equality counts as time up: a limit of 300 with 300 consumed suspends the presenter.
            if(value.timeLimitSec <= value.consumedSec) {
                fragment.presenter.suspend()

                if (isFreeWritingAnswerLocked(
                        value.isAnswerDeniedAfterTimeLimit,
                        value.timeLimitSec,
                        value.consumedSec
                    )
                ) {
                    fragment.applyTimeLimitLock()
                } else {
                    // A false tryHandle drops this value without showing a dialog.
                    if (!fragment.timeUpGate.tryHandle()) return
                    // The scoring button is clicked unless the dialog callback receives true.
                    fragment.showTimeUpDialog { if (!it) fragment.binding.freeWritingCorrectionScoringBtn.performClick() }

                }
            }
        }
    }
}
