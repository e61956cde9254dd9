/*
 * Flux action that removes a highlight marker from one content item in simple-movie study.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult

data class SimpleMovieStudyRemoveMarkerAction(val content: ContentsStatusViewModel, val highlightResult: HighlightResult): FluxAction {
    /**
     * The content id and the highlight's rangy value are joined with a colon, so each range in an
     * item gets its own id.
     */
    override fun uid(): String
        = content.replacedUniqueId + ":" + highlightResult.rangy
}
