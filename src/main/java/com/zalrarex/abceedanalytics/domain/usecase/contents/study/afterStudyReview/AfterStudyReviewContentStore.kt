/*
 * Keeps the after-study review screen state, each piece in its own RxProperty, so speed, video
 * window, keys, mode and dictation mode can be set separately. Every commit method does one thing:
 * it passes its argument to setValue on the matching property, with no checks, merging or ordering
 * between fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.contents.study.afterStudyReview

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.PhraseLearningVideo
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.AfterStudyReviewMode
import com.zalrarex.abceedanalytics.presentation.contents.study.afterStudyReview.dictation.mode.DictationMode
import com.zalrarex.abceedanalytics.utils.RxProperty

import androidx.media3.common.MediaItem

/**
 * Declared abstract although it has no abstract members, so only a subclass can be instantiated;
 * all state and commit logic live here.
 */
abstract class AfterStudyReviewContentStore {

    // 表示しているタイミングのビデオ再生速度
    val speedRate = RxProperty<SpeedRate>()
    // 現在表示しているビデオの再生開始時間・終了時間
    val videoData = RxProperty<VideoData>()
    val watchLogKey = RxProperty<String>()
    val hasDeletedOldestKey  = RxProperty<Boolean>()
    val mode = RxProperty<AfterStudyReviewMode>()
    val dictationMode = RxProperty<DictationMode>()
    val savedIdRecord = RxProperty<String>()


    fun commitDictationMode(dictationMode: DictationMode) {
        this.dictationMode.setValue(dictationMode)
    }

    fun commitHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        this.hasDeletedOldestKey.setValue(hasDeletedOldestKey)
    }

    fun commitMode(mode: AfterStudyReviewMode) {
        this.mode.setValue(mode)
    }

    fun commitSavedIdRecord(idRecord: String) {
        this.savedIdRecord.setValue(idRecord)
    }

    fun commitSpeedRate(speedRate: SpeedRate) {
        this.speedRate.setValue(speedRate)
    }

    fun commitVideoData(data: VideoData) {
        this.videoData.setValue(data)
    }

    fun commitWatchLogKey(watchLogKey: String) {
        this.watchLogKey.setValue(watchLogKey)
    }

    /**
     * Describes the video now shown: the media item to play, its source PhraseLearningVideo and
     * the play window as Float seconds, so fractional bounds are kept.
     */
    data class VideoData(
            val mediaItem: MediaItem,
            val video: PhraseLearningVideo,
            val startSecond: Float,
            val endSecond: Float
    )
}
