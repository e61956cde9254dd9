/*
 * End collector that hands each explanation state to the fragment's updateUI, inside whichever
 * coroutine runs the collection.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

class ExplanationUpdateCollector(
    private val fragment: VideoPhraseExplanationFragment,
) : FlowCollector<ExplanationPagerState> {
    override suspend fun emit(value: ExplanationPagerState) {
        fragment.updateUI(value)
    }
}
