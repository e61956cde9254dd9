/*
 * A flow of preview phrases that may be null: each collect call collects upstream through a
 * PreviewPhraseMapCollector.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviewPhraseMapFlow(
    private val upstream: Flow<VideoPhraseStudyResultState?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(PreviewPhraseMapCollector(collector))
    }
}
