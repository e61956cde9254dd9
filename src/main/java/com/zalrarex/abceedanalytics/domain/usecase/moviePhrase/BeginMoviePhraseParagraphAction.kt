/*
 * Action that starts a movie phrase paragraph for a content item; its uid is the question unique
 * key alone.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class BeginMoviePhraseParagraphAction(
    val questionUniqueKey: String,

    val content: ContentsStatusViewModel,
) : FluxAction {
    override fun uid(): String {
        return this.questionUniqueKey
    }
}
