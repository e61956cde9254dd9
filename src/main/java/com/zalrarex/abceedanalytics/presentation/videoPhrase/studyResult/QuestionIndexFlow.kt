/*
 * Int flow of current question indexes. Each collect call runs the upstream state flow through a
 * new QuestionIndexExtractor.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QuestionIndexFlow(
    private val upstream: Flow<VideoPhraseStudyResultState?>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(QuestionIndexExtractor(collector))
    }
}
