package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

/**
 * File-private, so these layouts can only be used within this file.
 */
private enum class PinCtaLayout {
    Unavailable,
    StartLearning,
    ResumeLearning,
    RetryAndChangeLevel,
    ChangeLevelOnly,
    None,
}
