/*
 * Measures the gap between enterBackground and enterForeground and stores an away result, flagging
 * a lock once the gap reaches the threshold.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

import com.zalrarex.abceedanalytics.domain.usecase.ElapsedClock

class TrackAwayDurationUseCase(
    private val clock: ElapsedClock,
    private val store: AppAwayResultStore,
    private val lockThresholdSec: Long
) {

    // [ Time Tracker ... ]
    private var backgroundAtMs: Long? = null


    fun enterBackground(atMs: Long = clock.nowMs()) {
        backgroundAtMs = atMs
    }

    fun enterForeground(atMs: Long = clock.nowMs()) {
        // A foreground call with no background mark does nothing, and the mark is cleared so each
        // one yields a single result.
        val startedAt = backgroundAtMs ?: return
        backgroundAtMs = null

        // Negative gaps count as zero and seconds are truncated, so 2999 ms gives 2 and a
        // threshold of 3 is not met.
        val elapsedSec = ((atMs - startedAt).coerceAtLeast(0L)) / 1000L
        val result = AwayResult(
            elapsedSec = elapsedSec,
            shouldLock = elapsedSec >= lockThresholdSec
        )

        store.set(result)
    }
}
