/*
 * Adds reactive slots to the inherited bookmark store for a scene's detail, banner, product,
 * purchase authority and last error. Each commit method overwrites exactly one slot and leaves the
 * rest alone, so observers of one property see only that property's updates.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResponse
import com.zalrarex.abceedanalytics.utils.RxProperty

class MovieSceneDetailStore : MovieSceneBookmarkStore() {
    val error = RxProperty<Exception>()
    val sceneDetail = RxProperty<VideoSceneDetailResponse>()
    val sceneBanner = RxProperty<VideoSceneResponse>()
    val movieProduct = RxProperty<MovieProduct>()
    val hasPurchaseAuthority = RxProperty<Boolean>()

    /**
     * The exception is stored as a value rather than thrown, so failures reach whoever observes
     * error.
     */
    fun commitFailure(exception: Exception) {
        error.value = exception
    }

    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        hasPurchaseAuthority.value = hasAuthority
    }

    fun commitMovieBanner(movieSceneBanner: VideoSceneResponse) {
        sceneBanner.value = movieSceneBanner
    }

    fun commitMovieProduct(movieProduct: MovieProduct) {
        this.movieProduct.value = movieProduct
    }

    fun commitMovieSceneDetail(movieSceneDetail: VideoSceneDetailResponse) {
        this.sceneDetail.value = movieSceneDetail
    }
}
