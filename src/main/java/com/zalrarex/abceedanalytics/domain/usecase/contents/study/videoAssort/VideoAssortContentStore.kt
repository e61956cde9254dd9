/*
 * Holds five RxProperty values for the video-assort flow. Each commit method writes exactly one of
 * them through setValue and computes nothing else. The class is abstract but declares no abstract
 * members, so only a subclass can be instantiated.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PhraseLearningVideo
import com.zalrarex.abceedanalytics.utils.RxProperty
import androidx.media3.common.MediaItem

abstract class VideoAssortContentStore {
    val speedRate = RxProperty<SpeedRate>()
    val assortVideoData = RxProperty<AssortVideoData>()
    val watchLogKey = RxProperty<String>()
    val hasDeletedOldestKey = RxProperty<Boolean>()
    val savedIdRecord = RxProperty<String>()

    fun commitSpeedRate(speedRate: SpeedRate) {
        this.speedRate.setValue(speedRate)
    }

    fun commitAssortVideoData(data: AssortVideoData) {
        assortVideoData.setValue(data)
    }

    fun commitWatchLogKey(watchLogKey: String) {
        this.watchLogKey.setValue(watchLogKey)
    }

    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        this.hasDeletedOldestKey.setValue(hasDeletedOldestKey)
    }

    fun commitSavedIdRecord(idRecord: String) {
        savedIdRecord.setValue(idRecord)
    }

    /**
     * Pairs the media item and video with their start and end seconds, so all four go into
     * assortVideoData together in one commit.
     */
    data class AssortVideoData(
        val mediaItem: MediaItem,
        val video: PhraseLearningVideo,
        val startSecond: Float,
        val endSecond: Float
    )
}
