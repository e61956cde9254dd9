/*
 * Refreshes the fragment's current question from the view model's latest explanation state each
 * time an index arrives. The emitted value acts only as a trigger, and a null state skips the
 * refresh.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

internal class IndexCollector(
    private val fragment: VideoPhraseExplanationFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        val state = fragment.viewModel
            .studyResultState.value ?: return
        fragment.updateCurrentQuestion(
            state.explanationState
        )
    }
}
