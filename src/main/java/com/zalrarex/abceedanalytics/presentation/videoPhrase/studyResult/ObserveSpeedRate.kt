/*
 * Syncs the media control's speed rate with the view model, skipping nulls and repeated values.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeSpeedRate(
    fragment: VideoPhraseExplanationFragment,
) {
    SpeedRateNotNullFlow(fragment.viewModel.studyResultState).distinctUntilChanged()
        .collect(SpeedRateCollector(fragment))
}
