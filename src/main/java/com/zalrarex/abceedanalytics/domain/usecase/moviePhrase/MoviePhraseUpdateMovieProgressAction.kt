/*
 * Flux action carrying a playback position, whose uid() is its decimal text, e.g. 1500 gives
 * "1500".
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseUpdateMovieProgressAction(
    val progressMs: Long
) : FluxAction {
    override fun uid(): String = progressMs.toString()
}
