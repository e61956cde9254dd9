/*
 * Suspends while collecting question indexes from the view model's state. distinctUntilChanged
 * lets IndexCollector refresh the question only when the index differs from the previous one.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.distinctUntilChanged

internal class QuestionIndexObserver(
    private val fragment: VideoPhraseExplanationFragment,
) {

    suspend fun observe() {
        QuestionIndexFlow(fragment.viewModel.studyResultState).distinctUntilChanged()
            .collect(
                IndexCollector(fragment)
            )
    }
}
