/*
 * Hands every study state to the fragment's render, one at a time and in arrival order.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.study

import kotlinx.coroutines.flow.FlowCollector

internal class VideoPhraseStudyRenderCollector(
    private val fragment: VideoPhraseStudyPlayerFragment
) : FlowCollector<VideoPhraseStudyEvent.State> {
    override suspend fun emit(value: VideoPhraseStudyEvent.State) {
        // Render runs on the collecting coroutine, so the next state waits until it returns.
        fragment.render(value)
    }
}
