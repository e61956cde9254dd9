/*
 * Keeps the fragment's explanation UI in step with the view model, suspending for as long as
 * studyResultState keeps emitting.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeExplanation(
    fragment: VideoPhraseExplanationFragment
) {
    // Only a non-null explanation that differs from the previous one reaches updateUI.
    ExplanationNotNullFlow(fragment.viewModel.studyResultState).distinctUntilChanged()
        .collect(ExplanationUpdateCollector(fragment))
}
