/*
 * Holds movie detail state as a set of independent RxProperty fields, each paired with a commit
 * method. Each commit assigns its argument to one property's value and replaces whatever was
 * there, with no merging or validation, so the last commit wins. No commit touches more than one
 * field, and this class enforces no order between commits. The properties stay public, so readers
 * observe or read them directly.
 */
package com.zalrarex.abceedanalytics.domain.usecase.videoDetail

import com.zalrarex.abceedanalytics.domain.entity.api.movie.Movie
import com.zalrarex.abceedanalytics.domain.entity.api.movie.MovieLearning
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseOverViewResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoProduct
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoSceneResource
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideoLearningRecord
import com.zalrarex.abceedanalytics.domain.value.SubscriptionPlanType
import com.zalrarex.abceedanalytics.utils.RxProperty

class MovieDetailStore {
    /**
     * There are two failure channels: any Exception goes through commitFailure, and add-my-list
     * errors go through commitAddMyListFailure. Neither commit clears the other channel.
     */
    val error = RxProperty<Exception>()
    val addMyListFailure = RxProperty<VideoDetailError>()
    val movieDetail = RxProperty<Movie>()
    val learning = RxProperty<MovieLearning>()
    /**
     * isFavorite and hasFavorited are set by separate commits, and nothing here keeps them in
     * step.
     */
    val isFavorite = RxProperty<Boolean>()
    val hasFavorited = RxProperty<Boolean>()
    /**
     * This is typed Any because commitPhraseLearningInfo stores either a PhraseLearningEpisodeInfo
     * or Unit.
     */
    val phraseLearningInfo = RxProperty<Any>()
    val product = RxProperty<VideoProduct>()
    val contentContract = RxProperty<ContentContract>()
    val videoList = RxProperty<List<Video>>()
    val subscriptionPlan = RxProperty<SubscriptionPlanType>()
    val hasPurchaseAuthority = RxProperty<Boolean>()
    val isProTrial = RxProperty<Boolean>()
    val deviceIsRegistered = RxProperty<Boolean>()
    val acceptedDownload = RxProperty<Boolean>()
    val recordList = RxProperty<List<VideoLearningRecord>>()
    val movieScenes = RxProperty<List<VideoSceneResource>>()
    val movieOnePhrases = RxProperty<List<VideoOnePhraseOverViewResource>>()

    fun commitFailure(error: Exception) {
        this.error.value = error
    }

    fun commitAddMyListFailure(error: VideoDetailError) {
        addMyListFailure.value = error
    }

    fun commitMovieDetail(movie: Movie) {
        this.movieDetail.value = movie
    }

    fun commitLearning(learning: MovieLearning) {
        this.learning.value = learning
    }

    fun commitIsFavorite(isFavorite: Boolean) {
        this.isFavorite.value = isFavorite
    }

    fun commitHasFavorited(hasFavorited: Boolean) {
        this.hasFavorited.value = hasFavorited
    }

    fun commitPhraseLearningInfo(info: PhraseLearningEpisodeInfo?) {
        // A null info is stored as Unit, so the property still receives a value. Readers must
        // check the type before treating it as an info.
        this.phraseLearningInfo.value = info ?: Unit
    }

    fun commitProduct(product: VideoProduct) {
        this.product.value = product
    }

    fun commitContentContract(contract: ContentContract) {
        this.contentContract.value = contract
    }

    /**
     * Lists are replaced whole, since no commit appends, so callers pass the complete list each
     * time.
     */
    fun commitVideoList(list: List<Video>) {
        this.videoList.value = list
    }

    fun commitSubscriptionPlan(plan: SubscriptionPlanType) {
        this.subscriptionPlan.value = plan
    }

    fun commitHasPurchaseAuthority(hasAuthority: Boolean) {
        this.hasPurchaseAuthority.value = hasAuthority
    }

    fun commitIsProTrial(isTrial: Boolean) {
        this.isProTrial.value = isTrial
    }

    fun commitDeviceIsRegistered(isRegistered: Boolean) {
        this.deviceIsRegistered.value = isRegistered
    }

    fun commitAcceptedDownload(accepted: Boolean) {
        this.acceptedDownload.value = accepted
    }

    fun commitRecordList(list: List<VideoLearningRecord>) {
        this.recordList.value = list
    }

    fun commitMovieScenes(scenes: List<VideoSceneResource>) {
        this.movieScenes.value = scenes
    }

    fun commitMovieOnePhrases(phrases: List<VideoOnePhraseOverViewResource>) {
        this.movieOnePhrases.value = phrases
    }

}
