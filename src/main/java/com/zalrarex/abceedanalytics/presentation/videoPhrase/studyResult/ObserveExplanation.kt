package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import ra.h_2

/**
 * Suspends the caller while explanation states keep arriving from the view model.
 */
suspend fun observeExplanation(
    fragment: VideoPhraseExplanationFragment
) {
    h_2.m(ExplanationNotNullFlow(fragment.viewModel.studyResultState))
        .collect(ExplanationUpdateCollector(fragment))
}
