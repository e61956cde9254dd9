/*
 * Turns a highlight result from the web view into a marker by passing it, the fragment's current
 * content and the chosen style to the presenter's markerMarked.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult

internal class SimpleMovieStudyContentFragmentDrawMarkerCallback(
    private val fragment: SimpleMovieStudyContentFragment,
    private val highlightStyle: HighlightStyleType
) : (List<HighlightResult>) -> Unit {
    override fun invoke(highlightResultList: List<HighlightResult>) {
        // Only the first result is used; an empty list or no loaded content means nothing is
        // marked.
        val highlightResult = highlightResultList.firstOrNull() ?: return
        val content = fragment.vm.content.value ?: return
        fragment.presenter.markerMarked(content, highlightResult, highlightStyle)
    }
}
