/*
 * A data-class FluxAction that carries a book id and exposes it as its uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class MovieSimplePhraseBeginAction(val idBook: String) : FluxAction {
    /**
     * Returns idBook unchanged, so equal ids yield equal uids.
     */
    override fun uid(): String {
        return idBook
    }
}
