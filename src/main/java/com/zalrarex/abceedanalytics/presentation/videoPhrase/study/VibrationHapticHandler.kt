package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

/**
 * Handles vibration feedback.
 *
 * Forwards the enabled state to the phrase answers sheet for haptic feedback.
 *
 * @param isVibration Whether haptic feedback is enabled
 */
internal suspend fun VideoPhraseStudyPlayerFragment.handleVibration(isVibration: Boolean) {
    // A null binding or a missing sheet drops the value without error.
    binding?.videoPhraseStudyPlayerPhraseAnswersSheet?.enableHapticFeedback(isVibration)
}
