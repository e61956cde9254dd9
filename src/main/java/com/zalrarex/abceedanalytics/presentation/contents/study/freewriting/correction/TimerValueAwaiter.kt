/*
 * Suspends until a non-null timer value arrives while the draft is restored, then returns that
 * value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.freewriting.correction

import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// 타이머 값을 받을 시
internal class TimerValueAwaiter(
    private val fragment: FreeWritingCorrectionFragment
) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ): FreeWritingCorrectionViewModel.TimerValue {
        // isDraftRestored is read only when a value arrives, so restoring the draft alone does not
        // resume this call; a later value must be emitted.
        return fragment.vm.timerValue.asFlow()
            .filterNotNull()
            .first { fragment.isDraftRestored }
    }
}
