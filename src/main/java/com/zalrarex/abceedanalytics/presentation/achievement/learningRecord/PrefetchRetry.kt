/*
 * Waits one second, then asks the fragment to prefetch the share image again with one fewer retry
 * left.
 */
package com.zalrarex.abceedanalytics.presentation.achievement.learningRecord

import kotlinx.coroutines.delay

internal suspend fun retryPrefetchShareImage(
    fragment: LearningRecordWeekUpdateFragment,
    imageUrl: String,
    retriesLeft: Int
) {
    delay(1000)
    fragment.prefetchShareImage(imageUrl, retriesLeft - 1)
}
