package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import ra.h_2

internal class QuestionIndexObserver(
    private val fragment: VideoPhraseExplanationFragment,
) {

    /**
     * Suspends until collection ends or the calling scope is cancelled.
     */
    suspend fun observe() {
        h_2.m(QuestionIndexFlow(fragment.viewModel.studyResultState))
            .collect(
                IndexCollector(fragment)
            )
    }
}
