/*
 * Drives the word timer by feeding each time-limit value to WordTestTimerCollector.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.wordtest

import androidx.lifecycle.asFlow

internal suspend fun WordTestFragment.collectTimeLimit() {
    // Collecting a LiveData flow suspends until the calling coroutine is cancelled.
    vm.timeLimitSec.asFlow().collect(WordTestTimerCollector(this))
}
