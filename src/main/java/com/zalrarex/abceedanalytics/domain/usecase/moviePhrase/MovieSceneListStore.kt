/*
 * Observable state for the scene list screen: load errors, the fetched scene list and purchase
 * authority, plus bookmark state inherited from MovieSceneBookmarkStore. Each commit method only
 * assigns one property.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneListResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class MovieSceneListStore: MovieSceneBookmarkStore() {
    val error = RxProperty<Exception>()
    val sceneList = RxProperty<VideoSceneListResponse>()
    /**
     * Committed before every load as the inverse of the focused class's stop_purchase flag.
     */
    val hasPurchaseAuthority = RxProperty<Boolean>()

    fun commitFailure(exception: Exception) {
        error.value = exception
    }
    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        hasPurchaseAuthority.value = hasAuthority
    }
    fun commitMovieSceneList(movieSceneList: VideoSceneListResponse) {
        sceneList.value = movieSceneList
    }
}
