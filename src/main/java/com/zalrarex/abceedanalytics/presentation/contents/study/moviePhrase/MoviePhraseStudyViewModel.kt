/*
 * Keeps the state of a movie phrase study screen as LiveData that views observe, and has no
 * loading logic of its own: other code pushes each value in through a matching post method, and
 * the screen reads it back through a getter. Every post method calls postValue, so it can be
 * called from any thread, and the new value reaches observers on the main thread later. Most
 * fields stand alone. focusedContent is the one derived value, recomputed from contentList and
 * focusedPageIndex together.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.moviePhrase

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.AudioLanguageType
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.MoviePhraseStudyStore
import com.zalrarex.abceedanalytics.domain.usecase.moviePhrase.TimeLineItem
import com.zalrarex.abceedanalytics.domain.value.AcquiredStatusType
import com.zalrarex.abceedanalytics.domain.value.VideoSubtitleFontSize
import com.zalrarex.abceedanalytics.presentation.common.LiveDataTransformations
import com.zalrarex.abceedanalytics.ui.view.RepeatMode
import com.zalrarex.abceedanalytics.ui.view.SubtitleMode

import androidx.media3.common.MediaItem

/**
 * Takes no constructor arguments, so it holds no repositories. Its fields stay empty until a post
 * method fills them, except focusedPageIndex, which starts with a value.
 */
class MoviePhraseStudyViewModel : ViewModel() {

    /**
     * Most fields pair a private MutableLiveData with a public LiveData getter, so observers can
     * read a value but cannot set it.
     */
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> get() = _error

    private val _mediaItem = MutableLiveData<MediaItem>()
    val mediaItem: LiveData<MediaItem> get() = _mediaItem

    /**
     * Starts at 0, so focusedContent can resolve to the first content before any page index has
     * been posted.
     */
    private val _focusedPageIndex = MutableLiveData(0)
    val focusedPageIndex: LiveData<Int> get() = _focusedPageIndex

    private val _studyInfo = MutableLiveData<MoviePhraseStudyStore.StudyInfo>()
    val studyInfo: LiveData<MoviePhraseStudyStore.StudyInfo> get() = _studyInfo

    private val _phraseItemList = MutableLiveData<List<PhraseListItem>>()

    val phraseItemList: LiveData<List<PhraseListItem>> get() = _phraseItemList

    private val _contentList = MutableLiveData<List<ContentsStatusViewModel>>()
    val contentList: LiveData<List<ContentsStatusViewModel>> get() = _contentList

    // Falls back to the first content when the page index is out of range
    val focusedContent: LiveData<ContentsStatusViewModel> = LiveDataTransformations.combineLatest(contentList, focusedPageIndex).map {
        // The combined value arrives as a pair, which is split into the latest content list and
        // the latest page index.
        val (contentList, pageIndex) = it
        // For example, index 3 against a two-item list makes getOrNull return null, so item 0 is
        // used. An empty list has no item 0, and the index access throws
        // IndexOutOfBoundsException.
        contentList.getOrNull(pageIndex) ?: contentList[0]
    }

    private val _seekThumbnailUrl = MutableLiveData<Uri>()
    val seekThumbnailUrl: LiveData<Uri> get() = _seekThumbnailUrl

    /**
     * Holds an acquired status for each unique key. Each post replaces the whole map rather than
     * merging entries into it.
     */
    private val _uniqueKeyToWorkingAcquiredStatus = MutableLiveData<Map<String, AcquiredStatusType>>()

    val uniqueKeyToWorkingAcquiredStatus: LiveData<Map<String, AcquiredStatusType>> get() = _uniqueKeyToWorkingAcquiredStatus

    private val _selectedText = MutableLiveData<String>()
    val selectedText: LiveData<String> get() = _selectedText

    private val _isBookmarked = MutableLiveData<Boolean>()
    val isBookmarked: LiveData<Boolean> get() = _isBookmarked

    private val _initialPlayPositionMs = MutableLiveData<Long>()
    val initialPlayPositionMs: LiveData<Long> get() = _initialPlayPositionMs

    private val _subscriptionStatus = MutableLiveData<SubscriptionStatusResponse>()
    val subscriptionStatus: LiveData<SubscriptionStatusResponse> get() = _subscriptionStatus

    private val _repeatMode = MutableLiveData<RepeatMode>()
    val repeatMode: LiveData<RepeatMode> get() = _repeatMode

    private val _memoDataList = MutableLiveData<List<MemoViewModel>>()
    val memoDataList: LiveData<List<MemoViewModel>> get() = _memoDataList

    private val _skipInfo = MutableLiveData<SkipInfo>()
    val skipInfo: LiveData<SkipInfo> get() = _skipInfo

    private val _myWordData = MutableLiveData<MyWordViewModel>()
    val myWordData: LiveData<MyWordViewModel> get() = _myWordData

    private val _isAlreadyShownOnboard = MutableLiveData<Boolean>()
    val isAlreadyShownOnboard: LiveData<Boolean> get() = _isAlreadyShownOnboard

    private val _hasDeletedOldestKey = MutableLiveData<Boolean>()
    val hasDeletedOldestKey: LiveData<Boolean> get() = _hasDeletedOldestKey

    private val _needProPlan = MutableLiveData<Boolean>()
    val needProPlan: LiveData<Boolean> get() = _needProPlan


    private val _initialSpeedRate = MutableLiveData<SpeedRate>()
    val initialSpeedRate: LiveData<SpeedRate> get() = _initialSpeedRate

    private val _subtitleInitialFontSize = MutableLiveData<VideoSubtitleFontSize>()
    val subtitleInitialFontSize: LiveData<VideoSubtitleFontSize> get() = _subtitleInitialFontSize

    private val _initialSubtitleMode = MutableLiveData<SubtitleMode>()
    val initialSubtitleMode: LiveData<SubtitleMode> get() = _initialSubtitleMode

    private val _initialAudioLanguage = MutableLiveData<AudioLanguageType>()
    val initialAudioLanguage: LiveData<AudioLanguageType> get() = _initialAudioLanguage

    private val _chatTimelineItemList = MutableLiveData<List<TimeLineItem>>()
    val chatTimelineItemList: LiveData<List<TimeLineItem>> get() = _chatTimelineItemList

    private val _questionRemainingCount = MutableLiveData<Int>()
    val questionRemainingCount: MutableLiveData<Int> get() = _questionRemainingCount

    private val _questionLimit = MutableLiveData<Int>()
    val questionLimit: MutableLiveData<Int> get() = _questionLimit

    /**
     * If several errors are posted before the main thread runs, postValue delivers only the last
     * one to observers.
     */
    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postMediaItem(mediaItem: MediaItem) {
        _mediaItem.postValue(mediaItem)
    }

    /**
     * The new index is set asynchronously, so focusedPageIndex.value still returns the previous
     * index right after this call returns.
     */
    fun postFocusedPageIndex(index: Int) {
        _focusedPageIndex.postValue(index)
    }

    fun postStudyInfo(info: MoviePhraseStudyStore.StudyInfo) {
        _studyInfo.postValue(info)
    }

    fun postPhraseItemList(list: List<PhraseListItem>) {
        _phraseItemList.postValue(list)
    }

    /**
     * A new list also makes focusedContent recompute against the current page index. If the new
     * list is shorter, the index may now point past its end, and item 0 is used instead.
     */
    fun postContentList(list: List<ContentsStatusViewModel>) {
        _contentList.postValue(list)
    }

    fun postSeekThumbnailUrl(url: Uri) {
        _seekThumbnailUrl.postValue(url)
    }

    fun postWorkingAcquiredStatus(uniqueKeyToAcquiredStatus: Map<String, AcquiredStatusType>) {
        _uniqueKeyToWorkingAcquiredStatus.postValue(uniqueKeyToAcquiredStatus)
    }

    fun postSelectedText(text: String) {
        _selectedText.postValue(text)
    }

    fun postBookmarked(isBookmarked: Boolean) {
        _isBookmarked.postValue(isBookmarked)
    }

    /**
     * The position is in milliseconds. LiveData keeps only its latest value and hands it to new
     * observers, so a later post overwrites it for them too.
     */
    fun postInitialPlayPositionMs(ms: Long) {
        _initialPlayPositionMs.postValue(ms)
    }

    fun postSubscriptionStatus(status: SubscriptionStatusResponse) {
        _subscriptionStatus.postValue(status)
    }

    fun postRepeatMode(mode: RepeatMode) {
        _repeatMode.postValue(mode)
    }

    fun postMemoDataList(list: List<MemoViewModel>) {
        _memoDataList.postValue(list)
    }

    fun postSkipInfo(data: SkipInfo) {
        _skipInfo.postValue(data)
    }

    fun postCreatedMyWordData(myWordData: MyWordViewModel) {
        _myWordData.postValue(myWordData)
    }

    fun postIsAlreadyShownOnboard(isAlreadyShownOnboard: Boolean) {
        _isAlreadyShownOnboard.postValue(isAlreadyShownOnboard)
    }

    fun postHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        _hasDeletedOldestKey.postValue(hasDeletedOldestKey)
    }

    fun postNeedProPlan(needProPlan: Boolean) {
        _needProPlan.postValue(needProPlan)
    }

    fun postInitialSpeedRate(rate: SpeedRate) {
        _initialSpeedRate.postValue(rate)
    }

    fun postSubtitleInitialFontSize(fontSize: VideoSubtitleFontSize) {
        _subtitleInitialFontSize.postValue(fontSize)
    }

    fun postInitialSubtitleMode(mode: SubtitleMode) {
        _initialSubtitleMode.postValue(mode)
    }

    fun postInitialAudioLanguage(languageType: AudioLanguageType) {
        _initialAudioLanguage.postValue(languageType)
    }

    /**
     * Replaces the whole chat timeline list, so observers receive the new list rather than a
     * change to the old one.
     */
    fun postChatTimeLineItemList(list: List<TimeLineItem>) {
        _chatTimelineItemList.postValue(list)
    }

    /**
     * Like questionLimit, the count is posted as given, with no check against the limit or for
     * negative values.
     */
    fun postQuestionRemainingCount(count: Int) {
        _questionRemainingCount.postValue(count)
    }

    fun postQuestionLimit(limit: Int) {
        _questionLimit.postValue(limit)
    }
}
