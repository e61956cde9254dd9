/*
 * Flux action that starts simple-movie study for one content item.
 */
package com.zalrarex.abceedanalytics.domain.usecase.simpleMovie

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class SimpleMovieStudyBeginAction(val content: ContentsStatusViewModel): FluxAction {
    /**
     * The id comes only from the content's replacedUniqueId.
     */
    override fun uid(): String
        = content.replacedUniqueId
}
