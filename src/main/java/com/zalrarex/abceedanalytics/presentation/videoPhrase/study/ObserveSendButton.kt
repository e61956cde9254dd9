package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry

/**
 * retry resubscribes without limit, re-collecting studyVm.state from scratch. With a null binding,
 * that value's update is skipped.
 */
internal fun VideoPhraseStudyPlayerFragment.observeSendButton(scope: CoroutineScope) {
    // Re-evaluate only when the phrase results change
    SendBtnEnabledFlow(
        studyVm.state.distinctUntilChangedBy { it.phraseResults },
        this@observeSendButton
    )
    // Keep observing whatever goes wrong while computing the state
    .retry { true }
    .onEach { sendBtnEnabled ->
        binding?.videoPhraseStudyPlayerSendBtn?.isEnabled = sendBtnEnabled
    }
    .launchIn(scope)
}
