/*
 * Forwards each state's current question index to the wrapped Int collector. It skips values whose
 * state, explanation state or index is null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

internal class QuestionIndexExtractor<T>(
    private val collector: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val index = (value as VideoPhraseStudyResultState?)
            ?.explanationState?.currentQuestionIndex
            ?: return
        collector.emit(index)
    }
}
