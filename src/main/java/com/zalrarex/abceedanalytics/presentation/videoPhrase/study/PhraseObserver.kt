package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Starts observing current phrase changes.
 *
 * Triggers phrase playback when a new phrase becomes active.
 *
 * @param scope The coroutine scope for launching the collection
 */
internal fun VideoPhraseStudyPlayerFragment.observePhrase(scope: CoroutineScope) {
    // Compared by equals, so a repeated equal phrase does not replay, but one following a null
    // does.
    CurrentPhraseFlow(studyVm.state)
        .distinctUntilChanged()
        .onEach { handlePhraseInfo(it) }
        .launchIn(scope)
}
