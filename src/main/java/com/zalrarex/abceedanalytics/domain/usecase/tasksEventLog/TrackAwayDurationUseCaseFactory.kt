/*
 * Builds a tracker configured with a given lock threshold in seconds.
 */
package com.zalrarex.abceedanalytics.domain.usecase.tasksEventLog

interface TrackAwayDurationUseCaseFactory {

    fun create(lockThresholdSec: Long): TrackAwayDurationUseCase
}
