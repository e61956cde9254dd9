/*
 * Maps each study-result state to its preview phrase, or to null when the state or its explanation
 * is missing.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

class PreviewPhraseMapCollector<T>(
    private val downstream: FlowCollector<String?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = value as VideoPhraseStudyResultState?
        val result = state?.explanationState?.previewPhrase
        // Unlike the speed and explanation collectors, null is passed on so downstream can react
        // to there being no phrase.
        downstream.emit(result)
    }
}
