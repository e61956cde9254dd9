/*
 * Media info flow over a nullable study result state flow. Each collect call collects upstream
 * through a new MediaInfoExtractor, so null entries are dropped.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MediaInfoFlow(
    private val upstream: Flow<VideoPhraseStudyResultState?>
) : Flow<VideoMediaInfo> {

    override suspend fun collect(
        collector: FlowCollector<VideoMediaInfo>
    ) {
        upstream.collect(MediaInfoExtractor(collector))
    }
}
