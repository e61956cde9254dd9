/*
 * Action that toggles a phrase bookmark; its uid is the phrase key alone, so bookmarking and
 * unbookmarking share one uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Change bookmark status
 */
data class MoviePhraseChangeBookmarkAction(
    val phraseUniqueKey: String,
    val isBookmarked: Boolean
) : FluxAction {
    override fun uid(): String {
        return phraseUniqueKey
    }
}
