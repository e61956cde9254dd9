/*
 * Outcome of one background period: whole seconds away and a lock flag.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

data class AwayResult(
    val elapsedSec: Long,
    val shouldLock: Boolean
)
