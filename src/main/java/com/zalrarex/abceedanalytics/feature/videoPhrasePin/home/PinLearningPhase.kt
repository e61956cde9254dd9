/*
 * Learning phases of a pin card, derived from level progress.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

enum class PinLearningPhase {
    NotStarted,
    InProgress,
    CompletedReview,
    CompletedMastered,
}
