/*
 * Suspends while collecting media info from the view model's state. distinctUntilChanged keeps
 * MediaInfoCollector from reloading the player when consecutive media infos are equal.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.distinctUntilChanged

internal class StudyResultStateObserver(
    private val fragment: VideoPhraseExplanationFragment,
) {

    suspend fun observe() {
        MediaInfoFlow(fragment.viewModel.studyResultState).distinctUntilChanged()
            .collect(
                MediaInfoCollector(fragment)
            )
    }
}
