/*
 * Pairs an idTest string with an integer level for display.
 */
package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

data class PinReviewTargetUiModel(
    val idTest: String,
    val level: Int,
)
