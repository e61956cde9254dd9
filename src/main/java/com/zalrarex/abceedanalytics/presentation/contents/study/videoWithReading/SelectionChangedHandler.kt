package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus
import com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.VideoWithReadingFragment.HighlightInfo

internal class SelectionChangedHandler(
    private val fragment: VideoWithReadingFragment,
    private val text: String
) : (HighlightInfo) -> Unit {
    /**
     * The style may be null. The posted text is the one captured at construction, not taken from
     * the highlight info.
     */
    override fun invoke(it: HighlightInfo) {
        fragment.phrasePreviewVm.postHighlightedMarker(HighlightMarkerStatus.fromHighlightStyle(it.style))
        fragment.phrasePreviewVm.postSelectedText(text)
    }
}
