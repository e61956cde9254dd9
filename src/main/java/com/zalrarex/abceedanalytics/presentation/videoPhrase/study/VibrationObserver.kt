package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Starts observing vibration state changes.
 *
 * Updates the phrase answers sheet with the current vibration preference.
 *
 * @param scope The coroutine scope for launching the collection
 */
internal fun VideoPhraseStudyPlayerFragment.observeVibration(scope: CoroutineScope) {
    // distinctUntilChanged forwards only changes, so other State updates do not re-apply the same
    // haptic setting to the sheet.
    VibrationStateFlow(studyVm.state)
        .distinctUntilChanged()
        .onEach { handleVibration(it) }
        .launchIn(scope)
}
