/*
 * Drives the phrase preview sheet from the selected preview phrase, collecting for as long as
 * studyResultState keeps emitting.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observePreviewText(
    fragment: VideoPhraseExplanationFragment
) {
    // Nulls pass through, so a null phrase after a non-null one reaches the collector and hides
    // the sheet.
    PreviewPhraseMapFlow(fragment.viewModel.studyResultState).distinctUntilChanged()
        .collect(PreviewTextCollector(fragment))
}
