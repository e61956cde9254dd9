/*
 * Holds the display values for one pin-level row: a percentage, two ratios, and mastered/learning
 * flags.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.component

data class PinLevelRowUiModel(
    val level: PhraseLearningPinLevel,
    val progressPercent: Int,
    val acquiredRatio: Float,
    val reviewRatio: Float,
    val isMastered: Boolean,
    val isLearning: Boolean,
)
