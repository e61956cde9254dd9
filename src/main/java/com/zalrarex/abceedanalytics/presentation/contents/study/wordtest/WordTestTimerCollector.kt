/*
 * Turns each time-limit value into timer actions. A null value stops the word timer. A number of
 * seconds starts the timer after any pending start block completes. Expiry reports a timeout for
 * the focused word.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import kotlinx.coroutines.flow.FlowCollector

internal class WordTestTimerCollector(private val fragment: WordTestFragment) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        val isDisabled = value == null
        if (isDisabled) {
            fragment.binding.wordTimer.stopTimer()
            return
        }
        // With no block or deferred the timer starts at once; while suspended here, the next value
        // waits, since emits run one at a time.
        fragment.startBlock?.deferred?.await()
        // For example, a limit of 10 starts the timer at 10.0.
        fragment.binding.wordTimer.startTimer(value.toDouble(), 0L) {
            fragment.postTimedOutCurrent()
        }
    }
}
