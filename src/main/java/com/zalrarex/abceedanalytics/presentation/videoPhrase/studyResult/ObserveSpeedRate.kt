package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import ra.h_2

/**
 * Suspends the caller while speed rates are pushed into the media control.
 */
suspend fun observeSpeedRate(
    fragment: VideoPhraseExplanationFragment,
) {
    h_2.m(SpeedRateNotNullFlow(fragment.viewModel.studyResultState))
        .collect(SpeedRateCollector(fragment))
}
