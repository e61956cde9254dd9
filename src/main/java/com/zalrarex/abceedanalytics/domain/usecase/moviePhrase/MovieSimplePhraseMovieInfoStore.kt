/*
 * Holds per-movie playback and access state, such as the media item to play and the subscription
 * status, as independent observable properties. Each commit method sets only its own property, so
 * callers may update them in any order and observers react to each change on its own. A failure is
 * recorded in error and leaves every other property at its last value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.moviePhrase

import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.utils.RxProperty
import androidx.media3.common.MediaItem

class MovieSimplePhraseMovieInfoStore {
    val movieUniqueKey = RxProperty<String>()

    fun commitMovieUniqueKey(uniqueKey: String) {
        movieUniqueKey.setValue(uniqueKey)
    }

    val mediaItem = RxProperty<MediaItem>()

    fun commitMediaItem(mediaItem: MediaItem) {
        this.mediaItem.setValue( mediaItem )
    }

    val idTest = RxProperty<String>()

    fun commitTestId(idTest: String) {
        this.idTest.setValue( idTest )
    }

    val subscriptionStatus = RxProperty<SubscriptionStatusResponse>()

    fun commitSubscriptionStatus(status: SubscriptionStatusResponse) {
        subscriptionStatus.setValue(status)
    }

    val watchLogKey = RxProperty<String>()

    fun commitWatchLogKey(watchLogKey: String) {
        this.watchLogKey.setValue(watchLogKey)
    }

    val needProPlan = RxProperty<Boolean>()

    fun commitNeedProPlan(needProPlan: Boolean) {
        this.needProPlan.setValue(needProPlan)
    }

    val hasDeletedOldestKey = RxProperty<Boolean>()

    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        this.hasDeletedOldestKey.setValue(hasDeletedOldestKey)
    }

    val error = RxProperty<Exception>()
    /**
     * No other property is cleared here, unlike a store that also publishes a failed Result.
     */
    fun commitFailure(exception: Exception) {
        error.setValue(exception)
    }
}
