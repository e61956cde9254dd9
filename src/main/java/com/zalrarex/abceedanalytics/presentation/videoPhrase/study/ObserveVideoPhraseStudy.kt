package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun VideoPhraseStudyPlayerFragment.observeVideoPhraseStudy(scope: CoroutineScope) {
    // Each observer runs in its own child coroutine; cancelling scope stops them all.
    // observeStudy renders each state and handles each effect.
    scope.launch { observeStudy(this) }
    scope.launch { observePlayingState(this) }
    scope.launch { observeSendButton(this) }
}
