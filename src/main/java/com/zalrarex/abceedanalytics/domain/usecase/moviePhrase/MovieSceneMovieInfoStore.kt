/*
 * Observable state for playing a movie scene, covering the media item and its keys, subscription
 * and plan requirements, listening language and errors. Each commit method only assigns one
 * RxProperty, with no validation, derived values or side effects, so consumers must read the
 * individual properties they need.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.utils.RxProperty
import androidx.media3.common.MediaItem

class MovieSceneMovieInfoStore {
    val error = RxProperty<Exception>()
    val movieUniqueKey = RxProperty<String>()
    val mediaItem = RxProperty<MediaItem>()
    val idTest = RxProperty<String>()
    val subscriptionStatus = RxProperty<SubscriptionStatusResponse>()
    val watchLogKey = RxProperty<String>()
    val needProPlan = RxProperty<Boolean>()
    val hasDeletedOldestKey = RxProperty<Boolean>()
    val listeningLang = RxProperty<String>()

    fun commitFailure(exception: Exception) {
        error.value = exception
    }
    fun commitMovieUniqueKey(uniqueKey: String) {
        movieUniqueKey.value = uniqueKey
    }
    /**
     * The this. qualifier is required because the parameter shadows the property of the same name.
     */
    fun commitMediaItem(mediaItem: MediaItem) {
        this.mediaItem.value = mediaItem
    }
    /**
     * The method name orders the words differently from the field it writes, idTest.
     */
    fun commitTestId(idTest: String) {
        this.idTest.value = idTest
    }
    fun commitSubscriptionStatus(status: SubscriptionStatusResponse) {
        this.subscriptionStatus.value = status
    }
    fun commitWatchLogKey(watchLogKey: String) {
        this.watchLogKey.value = watchLogKey
    }
    fun commitNeedProPlan(needProPlan: Boolean) {
        this.needProPlan.value = needProPlan
    }
    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        this.hasDeletedOldestKey.value = hasDeletedOldestKey
    }
    /**
     * Writes listeningLang even though the method's name reads differently.
     */
    fun commitLangOnListening(lang: String) {
        listeningLang.value = lang
    }
}
