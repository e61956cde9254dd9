/*
 * Holds watch-step state as properties: the latest error, the watch-log key, whether the oldest
 * key was deleted, a test id and the current scene media item. Each commit method only assigns its
 * own property. A later commit replaces any earlier value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.video

import com.zalrarex.abceedanalytics.utils.RxProperty
import androidx.media3.common.MediaItem

class OnboardingVideoLevelCheckWatchStore {
    /**
     * Keeps the scene id with its media item so both are set in one assignment.
     */
    data class SceneMediaItem(val sceneId: Int, val mediaItem: MediaItem)

    val error = RxProperty<Exception>()
    val watchLogKey = RxProperty<String>()
    val hasDeletedOldestKey = RxProperty<Boolean>()
    val targetIdTest = RxProperty<String>()
    val mediaItem = RxProperty<SceneMediaItem>()


    fun commitError(exception: Exception) {
        error.value = exception
    }
    fun commitWatchLogKey(watchLogKey: String) {
        this.watchLogKey.value = watchLogKey
    }

    fun commitTestId(idTest: String) {
        targetIdTest.value = idTest
    }

    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        this.hasDeletedOldestKey.value = hasDeletedOldestKey
    }

    fun commitMediaItem(sceneId: Int, mediaItem: MediaItem) {
        this.mediaItem.value = SceneMediaItem(sceneId, mediaItem)
    }
}
