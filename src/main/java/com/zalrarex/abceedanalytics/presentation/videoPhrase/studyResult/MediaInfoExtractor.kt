/*
 * Wraps a media info collector so that it can receive state values. Each value is cast to a
 * nullable study result state, and its media info is forwarded only when it is non-null.
 */
package com.zalrarex.abceedanalytics.presentation.videoPhrase.studyResult

import kotlinx.coroutines.flow.FlowCollector

internal class MediaInfoExtractor<T>(
    private val collector: FlowCollector<VideoMediaInfo>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val mediaInfo = (value as VideoPhraseStudyResultState?)
            ?.explanationState?.videoMediaInfo
            ?: return
        collector.emit(mediaInfo)
    }
}
