package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun VideoPhraseStudyPlayerFragment.observeVideoPhraseStudy(scope: CoroutineScope) {
    // Each observer runs in its own child coroutine; cancelling scope stops all four.
    scope.launch { observeRenderState(this) }
    scope.launch { observeEvents(this) }
    scope.launch { observePlayingState(this) }
    scope.launch { observeSendButton(this) }
}
