/*
 * Holds the observable state of video search: the latest results, the latest failure and the
 * chosen learning level. Results and errors sit in separate properties, so committing one leaves
 * the other's earlier value in place.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoSearchStore {
    val searchVideos: RxProperty<List<SearchVideo>?> = RxProperty<List<SearchVideo>?>()

    val error: RxProperty<Exception?> = RxProperty<Exception?>()

    val learningLevel: RxProperty<VideoLearningLevel?> = RxProperty<VideoLearningLevel?>()

    fun commitLearningLevel(level: VideoLearningLevel) {
        this.learningLevel.setValue(level)
    }

    fun commitSearchVideos(videos: List<SearchVideo>) {
        this.searchVideos.setValue(videos)
    }

    fun commitFailure(error: Exception) {
        this.error.setValue(error)
    }
}
