package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun VideoPhraseStudyPlayerFragment.observePlayingState(scope: CoroutineScope) {
    // handlePlaying runs only on transitions, e.g. true, true, false yields true, false.
    PlayingStateFlow(studyVm.state)
        .distinctUntilChanged()
        .onEach { handlePlaying(it) }
        .launchIn(scope)
}
