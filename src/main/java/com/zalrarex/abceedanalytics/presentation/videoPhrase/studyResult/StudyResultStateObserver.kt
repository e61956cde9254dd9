package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import ra.h_2

internal class StudyResultStateObserver(
    private val fragment: VideoPhraseExplanationFragment,
) {

    /**
     * Suspends until collection ends or the calling scope is cancelled.
     */
    suspend fun observe() {
        h_2.m(MediaInfoFlow(fragment.viewModel.studyResultState))
            .collect(
                MediaInfoCollector(fragment)
            )
    }
}
