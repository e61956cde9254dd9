/*
 * Action requesting to add or remove one phrase's bookmark.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class MovieSceneListBookmarkAction(val onePhraseId: Int, val isFavorite: Boolean) : FluxAction {
    override fun uid(): String {
        // Concatenates id and flag: phrase 12 with true gives "12true".
        return "" + onePhraseId + isFavorite
    }
}
