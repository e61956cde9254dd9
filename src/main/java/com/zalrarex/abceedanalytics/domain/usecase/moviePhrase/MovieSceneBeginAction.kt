/*
 * Flux action carrying a book id string, which uid() returns unchanged.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSceneBeginAction(
    val idBook: String
) : FluxAction {
    override fun uid(): String = idBook
}
