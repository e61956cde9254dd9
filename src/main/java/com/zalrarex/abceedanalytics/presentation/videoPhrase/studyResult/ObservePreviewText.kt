package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import ra.h_2

/**
 * Suspends the caller for as long as collection of the state continues.
 */
suspend fun observePreviewText(
    fragment: VideoPhraseExplanationFragment
) {
    h_2.m(PreviewPhraseMapFlow(fragment.viewModel.studyResultState))
        .collect(PreviewTextCollector(fragment))
}
