/*
 * Mirrors the study view model's vibration flag onto the adapter's haptic setting for every state
 * emitted.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.map

internal suspend fun VideoPhraseStudyQuestionBoardFragment.collectHapticFeedback() {
    studyVm.state.map { it.isVibration }.collect {
        adapter.isHapticFeedbackEnabled = it
    }
}
