package com.zalrarex.abceedanalytics.feature.videoPhrasePin.home

/**
 * Module-internal, so the pin section's CTA mapping and button area in this package share it.
 */
internal enum class PinCtaLayout {
    Unavailable,
    StartLearning,
    ResumeLearning,
    RetryAndChangeLevel,
    ChangeLevelOnly,
    None,
}
