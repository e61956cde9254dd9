/*
 * Passes the first highlight result and the fragment's current content to the presenter's
 * markerRemoved.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult

internal class SimpleMovieStudyContentFragmentEraseMarkerCallback(
    private val fragment: SimpleMovieStudyContentFragment
) : (List<HighlightResult>) -> Unit {
    override fun invoke(highlightResultList: List<HighlightResult>) {
        // Returns silently on an empty list or when the view model holds no content yet.
        val highlightResult = highlightResultList.firstOrNull() ?: return
        val content = fragment.vm.content.value ?: return
        fragment.presenter.markerRemoved(content, highlightResult)
    }
}
