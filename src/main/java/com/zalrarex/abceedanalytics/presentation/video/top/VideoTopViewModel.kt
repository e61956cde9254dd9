/*
 * Holds the video top screen's state as one LiveData per section, from the watching, feature,
 * ranking and level lists to classroom tasks, search text and purposes. Each section keeps a
 * private MutableLiveData that changes only through its post or set method, and a public LiveData
 * that is the same object typed read-only for observers. Every writer but one uses postValue, so
 * it may be called from a background thread and the value reaches observers later on the main
 * thread. No field has an initial value, so observers receive nothing and value reads null until a
 * section is first written.
 */
package com.zalrarex.abceedanalytics.presentation.video.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.advertise.FeedInfo
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.ClassStudent
import com.zalrarex.abceedanalytics.domain.entity.api.introductions.VideoIntroduction
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserClassTasksResponse
import com.zalrarex.abceedanalytics.domain.usecase.video.FeatureDirectPlayEvent
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.ComingSoonVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeContentResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoPurposeResource
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideosTopRelatedVideo
import com.zalrarex.abceedanalytics.entity.api.v1.videos.WatchingVideo

class VideoTopViewModel : ViewModel() {

    /**
     * postValue hands the list to the main thread; if several posts land before that runs,
     * observers see only the last one.
     */
    fun postWatchingVideos(videos: List<WatchingVideo>) {
        _watchingVideos.postValue(videos)
    }

    fun postFeatureVideos(videos: List<VideosTopRelatedVideo>) {
        _featureVideos.postValue(videos)
    }

    fun postRecommendVideos(videos: List<VideosTopRelatedVideo>) {
        _recommendVideos.postValue(videos)
    }

    /**
     * The chosen level and its videos, written by postLevelVideos, live in separate LiveData, so a
     * caller that changes level posts both and observers of each are notified independently.
     */
    fun postSelectedLevel(selected: VideoLearningLevel) {
        _selectedLevel.postValue(selected)
    }

    fun postLevelVideos(videos: List<VideosTopRelatedVideo>) {
        _levelVideos.postValue(videos)
    }

    fun postComingSoonVideos(videos: List<ComingSoonVideo>) {
        _comingSoonVideos.postValue(videos)
    }

    fun postNewVideos(videos: List<VideosTopRelatedVideo>) {
        _newVideos.postValue(videos)
    }

    fun postRankingVideos(videos: List<VideosTopRelatedVideo>) {
        _rankingVideos.postValue(videos)
    }

    fun postTedTalkRankingVideos(videos: List<VideosTopRelatedVideo>) {
        _tedTalkRankingVideos.postValue(videos)
    }

    /**
     * Each public property below is the same instance as its private partner, so observing it sees
     * every value posted to the private one.
     */
    private val _featureVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val featureVideos: LiveData<List<VideosTopRelatedVideo>> = _featureVideos


    private val _watchingVideos = MutableLiveData<List<WatchingVideo>>()
    val watchingVideos: LiveData<List<WatchingVideo>> = _watchingVideos


    private val _tedTalkRankingVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val tedTalkRankingVideos: LiveData<List<VideosTopRelatedVideo>> = _tedTalkRankingVideos


    private val _recommendVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val recommendVideos: LiveData<List<VideosTopRelatedVideo>> = _recommendVideos


    private val _newVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val newVideos: LiveData<List<VideosTopRelatedVideo>> = _newVideos


    private val _selectedLevel = MutableLiveData<VideoLearningLevel>()
    val selectedLevel: LiveData<VideoLearningLevel> = _selectedLevel


    /**
     * levelList holds the levels on offer as a list, while selectedLevel above holds a single
     * entry.
     */
    private val _levelList = MutableLiveData<List<VideoLearningLevel>>()
    val levelList: LiveData<List<VideoLearningLevel>> = _levelList


    private val _levelVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val levelVideos: LiveData<List<VideosTopRelatedVideo>> = _levelVideos


    private val _rankingVideos = MutableLiveData<List<VideosTopRelatedVideo>>()
    val rankingVideos: LiveData<List<VideosTopRelatedVideo>> = _rankingVideos


    private val _comingSoonVideos = MutableLiveData<List<ComingSoonVideo>>()
    val comingSoonVideos: LiveData<List<ComingSoonVideo>> = _comingSoonVideos


    private val _genres = MutableLiveData<List<VideoGenre>>()
    val genres: LiveData<List<VideoGenre>> = _genres


    private val _feedList = MutableLiveData<List<FeedInfo>>()
    val feedList: LiveData<List<FeedInfo>> = _feedList

    private val _searchText = MutableLiveData<String>()
    val searchText: LiveData<String> = _searchText

    private val _introductions = MutableLiveData<List<VideoIntroduction>>()
    val introductions: LiveData<List<VideoIntroduction>> = _introductions

    private val _userClassTask = MutableLiveData<UserClassTasksResponse>()
    val userClassTask: LiveData<UserClassTasksResponse> = _userClassTask

    private val _focusedClass = MutableLiveData<ClassStudent>()
    val focusedClass: LiveData<ClassStudent> = _focusedClass

    /**
     * Each pair ties one purpose resource to the videos shown under it, so the outer list's order
     * is the order in which the purposes were posted.
     */
    private val _purpose = MutableLiveData<List<Pair<VideoPurposeResource, List<VideosTopRelatedVideo>>>>()
    val purposes: LiveData<List<Pair<VideoPurposeResource, List<VideosTopRelatedVideo>>>> = _purpose
    private val _purposeContent = MutableLiveData<List<VideoPurposeContentResource>>()
    val purposeContents: LiveData<List<VideoPurposeContentResource>> = _purposeContent

    /**
     * Unlike the other sections, this one carries an event and is written with setValue rather
     * than postValue.
     */
    private val _featureDirectPlay = MutableLiveData<FeatureDirectPlayEvent>()
    val featureDirectPlay: LiveData<FeatureDirectPlayEvent> = _featureDirectPlay

    /**
     * Assigning value asserts the main thread and notifies active observers before returning, so
     * callers must already be on the main thread.
     */
    fun setFeatureDirectPlay(event: FeatureDirectPlayEvent) {
        _featureDirectPlay.value = event
    }

    fun postFocusedClass(classStudent: ClassStudent) {
        _focusedClass.postValue(classStudent)
    }
    fun postUserClassTask(userClassTask: UserClassTasksResponse) {
        _userClassTask.postValue(userClassTask)
    }
    fun postIntroductions(introductions: List<VideoIntroduction>) {
        _introductions.postValue(introductions)
    }

    fun postSearchText(text: String) {
        _searchText.postValue(text)
    }

    fun postFeedList(feedList: List<FeedInfo>) {
        _feedList.postValue(feedList)
    }

    fun postGenres(list: List<VideoGenre>) {
        _genres.postValue(list)
    }

    fun postLevelList(list: List<VideoLearningLevel>) {
        _levelList.postValue(list)
    }

    fun postPurposes(purposes: List<Pair<VideoPurposeResource, List<VideosTopRelatedVideo>>>) {
        _purpose.postValue(purposes)
    }
    fun postPurposeContents(purposeContents: List<VideoPurposeContentResource>) {
        _purposeContent.postValue(purposeContents)
    }
}
