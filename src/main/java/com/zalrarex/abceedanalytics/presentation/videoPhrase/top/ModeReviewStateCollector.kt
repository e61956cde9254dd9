/*
 * Adapts a collector of the review sub-state so it can receive whole top-screen states, passing on
 * one projected value for each upstream emission.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.top

import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopModeReviewState
import com.zalrarex.abceedanalytics.presentation.videoPhrase.top.VideoPhraseStudyTopViewModel.VideoPhraseStudyTopState
import kotlinx.coroutines.flow.FlowCollector

class ModeReviewStateCollector(
    private val unsafeFlow: FlowCollector<VideoPhraseStudyTopModeReviewState?>
) : FlowCollector<VideoPhraseStudyTopState?> {

    override suspend fun emit(value: VideoPhraseStudyTopState?) {
        // A null state, or a state without review data, is passed on as null rather than skipped.
        unsafeFlow.emit(value?.modeReviewState)
    }
}
