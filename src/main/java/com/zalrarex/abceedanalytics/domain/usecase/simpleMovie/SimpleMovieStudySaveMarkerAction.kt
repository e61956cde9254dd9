/*
 * Flux action that saves a highlight marker with a chosen style on one content item in
 * simple-movie study.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import com.zalrarex.abceedanalytics.domain.value.HighlightStyleType
import com.zalrarex.abceedanalytics.presentation.common.webview.HighlightResult

data class SimpleMovieStudySaveMarkerAction(val content: ContentsStatusViewModel,
                                            val highlightResult: HighlightResult,
                                            val marker: HighlightStyleType): FluxAction {
    /**
     * The id is built like the remove action's, from content id and rangy only; the marker style
     * is left out, so two styles on one range share an id.
     */
    override fun uid(): String
        = content.replacedUniqueId + ":" + highlightResult.rangy
}
