/*
 * Holds the state shared by the video tab of the study top screen: focused movie and tab-group
 * indexes, tab groups, nested item lists, download and streaming conditions, and subscription
 * status. Each is kept in a private MutableLiveData and exposed read-only. Writers call the post
 * methods, which use postValue, so they may be called from any thread. Observers receive values on
 * the main thread, and several posts made before it runs deliver only the last. My-word events go
 * through a SharedFlow instead, so a new collector does not receive past events.
 */
package com.zalrarex.abceedanalytics.presentation.contents.top.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieTabGroup
import com.zalrarex.abceedanalytics.domain.entity.api.classroom.task.TaskDetailResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.SubscriptionStatusResponse
import com.zalrarex.abceedanalytics.domain.model.myword.MyWordViewModel
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.usecase.video.StreamingCondition
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class StudyTopVideoViewModel : ViewModel() {
    private val _focusedMovieIndex = MutableLiveData<Int>()
    val focusedMovieIndex: LiveData<Int> get() = _focusedMovieIndex
    fun postFocusedMovieIndex(index: Int) {
        _focusedMovieIndex.postValue(index)
    }

    private val _focusedMovieTabGroupIndex = MutableLiveData<Int>()
    val focusedMovieTabGroupIndex: LiveData<Int> get() = _focusedMovieTabGroupIndex
    fun postFocusedMovieTabGroupIndex(index: Int) {
        _focusedMovieTabGroupIndex.postValue(index)
    }

    private val _movieTabGroupList = MutableLiveData<List<MovieTabGroup>>()
    val movieTabGroupList: LiveData<List<MovieTabGroup>> get() = _movieTabGroupList
    fun postMovieTabGroupList(list: List<MovieTabGroup>) {
        _movieTabGroupList.postValue(list)
    }

    private val _movieItemList = MutableLiveData<List<List<VideoListAdapter.ItemData>>>()
    val movieItemList: LiveData<List<List<VideoListAdapter.ItemData>>> get() = _movieItemList
    /**
     * Keeps a copy of the nested lists that can be read at once, and every assignment also posts
     * the same value to movieItemList. Readers of this property see the new lists immediately,
     * while observers get them later on the main thread.
     */
    var movieItemListList: List<List<VideoListAdapter.ItemData>> = listOf()
        set(value) {
            field = value
            postMovieItemList(value)
        }

    private fun postMovieItemList(list: List<List<VideoListAdapter.ItemData>>) {
        _movieItemList.postValue(list)
    }

    /**
     * One extra buffer slot lets tryEmit succeed without suspending when a collector is slow. With
     * no replay, an event posted while nobody collects is dropped, and a false result from tryEmit
     * on a full buffer is ignored.
     */
    private val _myWordEvent = MutableSharedFlow<MyWordViewModel>(extraBufferCapacity = 1)
    val myWordEvent: SharedFlow<MyWordViewModel> = _myWordEvent
    fun postMyWordEvent(obj: MyWordViewModel) {
        _myWordEvent.tryEmit(obj)
    }

    private val _downloadCondition = MutableLiveData<DownloadCondition>()
    val downloadCondition: LiveData<DownloadCondition> get() = _downloadCondition
    fun postDownloadCondition(cond: DownloadCondition) {
        _downloadCondition.postValue(cond)
    }

    private val _streamingCondition = MutableLiveData<StreamingCondition>()
    val streamingCondition: LiveData<StreamingCondition> get() = _streamingCondition
    fun postStreamingCondition(cond: StreamingCondition) {
        _streamingCondition.postValue(cond)
    }

    private val _subscriptionStatus = MutableLiveData<SubscriptionStatusResponse>()
    val subscriptionStatus: LiveData<SubscriptionStatusResponse> get() = _subscriptionStatus
    fun postSubscriptionStatus(status: SubscriptionStatusResponse) {
        _subscriptionStatus.postValue(status)
    }

    /**
     * Plain property, not observable: assigning it notifies nobody, so readers must fetch it after
     * it has been set.
     */
    var taskDetailResponse: TaskDetailResponse? = null
}
