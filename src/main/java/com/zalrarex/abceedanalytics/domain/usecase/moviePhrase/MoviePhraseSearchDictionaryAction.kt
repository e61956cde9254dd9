/*
 * Data action holding a book id, question key and word; uid() is the word in brackets, e.g.
 * [apple].
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MoviePhraseSearchDictionaryAction (
    val idBook: String,
    val questionUniqueKey: String,
    val word: String
) : FluxAction {
    override fun uid() = "[$word]"
}
