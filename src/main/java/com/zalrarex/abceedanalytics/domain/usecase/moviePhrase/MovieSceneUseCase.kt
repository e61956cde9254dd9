/*
 * Contract for adding or deleting a scene bookmark in a caller-supplied MovieSceneBookmarkStore,
 * and for sending action logs.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.value.UserActionType

interface MovieSceneUseCase {
    fun addMovieSceneBookmark(sceneId: Int, targetStore: MovieSceneBookmarkStore)
    fun deleteMovieSceneBookmark(sceneId: Int, targetStore: MovieSceneBookmarkStore)

    /**
     * movieSceneId defaults to null, so callers may pass only a named actionType.
     */
    fun sendActionLog(movieSceneId: Int? = null, actionType: UserActionType)
}
