/*
 * Turns study-result states into explanation states, passing each non-null explanation downstream
 * and dropping any value whose state or explanation is null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

class ExplanationMapNotNullCollector<T>(
    private val downstream: FlowCollector<ExplanationPagerState>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be VideoPhraseStudyResultState or null, or this cast throws.
        val state = value as VideoPhraseStudyResultState?
        state?.explanationState?.let { downstream.emit(it) }
    }
}
