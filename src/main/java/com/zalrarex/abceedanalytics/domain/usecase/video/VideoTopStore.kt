/*
 * Holds the state of the video top screen: a feature list, watching and ranking lists, levels,
 * genres, feeds, introductions, class tasks, purposes and failures, each in its own RxProperty.
 * Every commit method does one thing: it replaces the value of one matching property. The store
 * does no merging, sorting or checking. No commit clears or touches any other property, so the
 * properties can be set in any order and each keeps its last committed value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.video

import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.ComingSoonVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeContentResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.WatchingVideo
import com.zalrarex.abceedanalytics.utils.RxProperty

class VideoTopStore {
    /**
     * Set only by commitFailure. A later successful commit does not reset it, so a stale error
     * stays until another failure replaces it.
     */
    val error = RxProperty<Exception>()
    val featureVideos = RxProperty<List<VideosTopRelatedVideo>>()
    val watchingVideo = RxProperty<List<WatchingVideo>>()
    val tedTalkRankingVideos = RxProperty<List<VideosTopRelatedVideo>>()
    val recommendVideos = RxProperty<List<VideosTopRelatedVideo>>()
    val newVideos = RxProperty<List<VideosTopRelatedVideo>>()
    /**
     * The level currently picked among levelList. Nothing here checks that it is one of the listed
     * levels or that levelVideos matches it.
     */
    val selectedLevel = RxProperty<VideoLearningLevel>()
    val levelList = RxProperty<List<VideoLearningLevel>>()
    val levelVideos = RxProperty<List<VideosTopRelatedVideo>>()
    val rankingVideos = RxProperty<List<VideosTopRelatedVideo>>()
    val comingSoonVideos = RxProperty<List<ComingSoonVideo>>()
    val genres = RxProperty<List<VideoGenre>>()
    val feedList = RxProperty<List<FeedInfo>>()
    val introductions = RxProperty<List<VideoIntroduction>>()
    val userClassTask = RxProperty<UserClassTasksResponse>()
    val focusedClass = RxProperty<ClassStudent>()
    /**
     * Each pair joins one purpose resource with the videos shown under it. The outer list order is
     * kept as committed.
     */
    val purposes = RxProperty<List<Pair<VideoPurposeResource, List<VideosTopRelatedVideo>>>>()
    val purposeContents = RxProperty<List<VideoPurposeContentResource>>()
    /**
     * Holds an event wrapper rather than the raw FeatureDirectPlay result, so a repeated result is
     * still stored as a new event object.
     */
    val featureDirectPlay = RxProperty<FeatureDirectPlayEvent>()

    fun commitComingSoonVideos(videos: List<ComingSoonVideo>) {
        comingSoonVideos.value = videos
    }

    fun commitFailure(error: Exception) {
        // `this` is needed because the parameter shadows the property of the same name.
        this.error.value = error
    }

    fun commitFeatureDirectPlay(result: FeatureDirectPlay) {
        // Builds a fresh FeatureDirectPlayEvent on every call, even when the same result is passed
        // twice.
        featureDirectPlay.value = FeatureDirectPlayEvent(result)
    }

    fun commitFeatureVideos(videos: List<VideosTopRelatedVideo>) {
        featureVideos.value = videos
    }

    fun commitFeedList(feedList: List<FeedInfo>) {
        this.feedList.value = feedList
    }

    fun commitFocusedClass(classStudent: ClassStudent) {
        focusedClass.value = classStudent
    }

    fun commitGenres(genres: List<VideoGenre>) {
        this.genres.value = genres
    }

    fun commitIntroductions(introductions: List<VideoIntroduction>) {
        this.introductions.value = introductions
    }

    fun commitLevelList(list: List<VideoLearningLevel>) {
        levelList.value = list
    }

    fun commitLevelVideos(videos: List<VideosTopRelatedVideo>) {
        levelVideos.value = videos
    }

    fun commitNewVideos(videos: List<VideosTopRelatedVideo>) {
        newVideos.value = videos
    }

    fun commitPurpose(purposes: List<Pair<VideoPurposeResource, List<VideosTopRelatedVideo>>>) {
        // Stores the whole list at once. Earlier pairs are replaced rather than appended to.
        this.purposes.value = purposes
    }

    fun commitPurposeContent(purposeContents: List<VideoPurposeContentResource>) {
        this.purposeContents.value = purposeContents
    }

    fun commitRankingVideos(videos: List<VideosTopRelatedVideo>) {
        rankingVideos.value = videos
    }

    fun commitRecommendVideos(videos: List<VideosTopRelatedVideo>) {
        recommendVideos.value = videos
    }

    fun commitSelectedLevel(selected: VideoLearningLevel) {
        selectedLevel.value = selected
    }

    fun commitTedTalkRankingVideos(videos: List<VideosTopRelatedVideo>) {
        tedTalkRankingVideos.value = videos
    }

    fun commitUserClassTask(userClassTask: UserClassTasksResponse) {
        this.userClassTask.value = userClassTask
    }

    fun commitWatchingVideos(videos: List<WatchingVideo>) {
        watchingVideo.value = videos
    }
}
