/*
 * Turns each study state into the send button's enabled flag by asking the fragment, then forwards
 * that flag downstream.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

class SendBtnEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val fragment: VideoPhraseStudyPlayerFragment
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val state = (value as VideoPhraseStudyEvent.State)
        // This suspends until downstream has handled the flag, so states are processed one at a
        // time.
        downstream.emit(fragment.computeSendBtnEnabledSafely(state))
    }
}
