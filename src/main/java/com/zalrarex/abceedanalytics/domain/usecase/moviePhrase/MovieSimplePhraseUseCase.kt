/*
 * Declares movie-phrase operations: loading a phrase list and adding or deleting a bookmark, each
 * given the store to fill, plus sending an action log with an optional scene id.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.value.UserActionType

interface MovieSimplePhraseUseCase {

    fun getSimplePhraseList(idBook: String?, targetStore: MovieSimplePhraseListStore)

    fun addBookmark(onePhraseId: Int, targetStore: MovieSimplePhraseBookmarkStore)

    fun deleteBookmark(onePhraseId: Int, targetStore: MovieSimplePhraseBookmarkStore)

    fun sendActionLog(movieSceneId: Int? = null, actionType: UserActionType)
}
