/*
 * Collects timer values and drives the study timer view. Two shared refs keep state across
 * emissions: whether a fresh session has been seen, and the last consumed seconds. Once the limit
 * is reached it suspends the presenter and shows the time-up dialog.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

internal class TimerCollector<T>(
    private val fragment: FreeWritingCorrectionFragment,
    private val timerSessionStarted: Ref.BooleanRef,
    private val lastObservedConsumedSec: Ref.ObjectRef<Int?>
) : FlowCollector<FreeWritingCorrectionViewModel.TimerValue> {
    override suspend fun emit(value: FreeWritingCorrectionViewModel.TimerValue) {
        // Waits for the start block's job, if there is one, before any view is touched.
        fragment.startBlock?.deferred?.join()
        // The timer is only shown once a fresh session is seen: consumed time at zero or reset below the last value.
        if (!timerSessionStarted.element) {
            if (value.consumedSec == 0 ||
                (lastObservedConsumedSec.element != null && value.consumedSec < lastObservedConsumedSec.element!!)
            ) {
                timerSessionStarted.element = true
            }
        }
        // Saved after the check, so the next value is compared with this one; for example, 5 then
        // 3 starts the session.
        lastObservedConsumedSec.element = value.consumedSec
        if (!timerSessionStarted.element) return
        if (value.timeLimitSec > 0) {
            fragment.binding.freeWritingCorrectionStudyTimer.visibility = View.VISIBLE
            fragment.binding.freeWritingCorrectionStudyTimer.timeLimitSec = value.timeLimitSec
            fragment.binding.freeWritingCorrectionStudyTimer.timerConsumedSec = value.consumedSec
            // With a limit of 600, a consumed value of 600 triggers this, and later values at or
            // past the limit trigger it again.
            if (value.timeLimitSec <= value.consumedSec) {
                fragment.presenter.suspend()
                fragment.showTimeUpDialog(ShowTimeUpDialogAction(fragment))
            }
        }
    }
}
