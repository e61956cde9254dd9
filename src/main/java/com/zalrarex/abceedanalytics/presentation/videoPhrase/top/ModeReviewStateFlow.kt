/*
 * Exposes the review-mode part of a stream of top-screen states as a flow of its own, built by
 * hand with no operators.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeReviewState
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeReviewStateFlow(
    private val upstream: Flow<VideoPhraseStudyTopState?>
) : Flow<VideoPhraseStudyTopModeReviewState?> {
    override suspend fun collect(collector: FlowCollector<VideoPhraseStudyTopModeReviewState?>) {
        // Each collect starts a new upstream collection through a new ModeReviewStateCollector, so
        // emissions map one-to-one, with none dropped, merged or buffered.
        upstream.collect(ModeReviewStateCollector(collector))
    }
}
