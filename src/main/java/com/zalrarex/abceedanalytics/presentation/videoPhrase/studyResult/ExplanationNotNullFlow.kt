/*
 * A flow of non-null explanation states: each collect call collects upstream through an
 * ExplanationMapNotNullCollector, so null states and null explanations never arrive downstream.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExplanationNotNullFlow(
    private val upstream: Flow<VideoPhraseStudyResultState?>
) : Flow<ExplanationPagerState> {
    override suspend fun collect(collector: FlowCollector<ExplanationPagerState>) {
        upstream.collect(ExplanationMapNotNullCollector(collector))
    }
}
