package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import kotlinx.coroutines.delay

/** Waits a second, then retries the share image prefetch with one retry fewer. */
internal suspend fun LearningRecordWeekUpdateFragment.retryPrefetchShareImage(imageUrl: String, retriesLeft: Int) {
    delay(1000L)
    // retriesLeft is not checked here; each call only passes it on reduced by one.
    this.prefetchShareImage(imageUrl, retriesLeft - 1)
}
