/*
 * Callback passed to getHighlightInfo that forwards the highlight style and the captured selected
 * text to the phrase preview view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus

internal class WebViewAgentHighlightAction(
    private val fragment: VideoWithReadingFragment,
    private val selectedText: String
): (VideoWithReadingFragment.HighlightInfo) -> Unit {
    override fun invoke(highlightInfo: VideoWithReadingFragment.HighlightInfo) {
        // The style is first turned into a marker status through fromHighlightStyle, then the text
        // captured when this action was built is posted.
        fragment.phrasePreviewVm.postHighlightedMarker(
            HighlightMarkerStatus
                .fromHighlightStyle(
                    highlightInfo.style
                )
        )

        fragment.phrasePreviewVm.postSelectedText(selectedText)
    }
}
