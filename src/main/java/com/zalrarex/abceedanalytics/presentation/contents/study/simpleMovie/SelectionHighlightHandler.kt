/*
 * Turns a highlight-info string into a marker status through the fragment's makeRangy and posts it
 * to the context menu view model.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.presentation.contents.study.contextMenu.HighlightMarkerStatus

internal class SelectionHighlightHandler(
    private val fragment: SimpleMovieStudyContentFragment
): (String) -> Unit
{
    override fun invoke(highlightedInfo: String) {
        // A null result from makeRangy skips posting, so the marker status stays unchanged.
        fragment.makeRangy(highlightedInfo)?.let {
            val status = HighlightMarkerStatus.fromHighlightStyle(it.highlightStyle)
            fragment.contextMenuVm.postHighlightedMarker(status)
        }
    }
}
