/*
 * Holds the movie study screen's state as pairs of fields. Each private MutableLiveData is written
 * only through its post method and read by observers through a public LiveData view of the same
 * object. Every setter uses postValue, so callers on any thread, such as the presenter's Rx
 * subscriptions, can update state. Observers are notified on the main thread, and when several
 * posts arrive before that dispatch, only the latest value is delivered.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.simpleMovie

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.entity.view.contents.ContentsStatusViewModel
import com.zalrarex.abceedanalytics.domain.usecase.video.DownloadCondition
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass
import com.zalrarex.abceedanalytics.presentation.common.webview.JsRangy

class SimpleMovieStudyViewModel() : ViewModel() {

    private val _error = MutableLiveData<Exception>()
    /**
     * The cast only narrows the exposed type to read-only. It is the same object, so every value
     * posted to _error reaches observers of error.
     */
    val error = _error as LiveData<Exception>

    private val _content = MutableLiveData<ContentsStatusViewModel>()
    val content = _content as LiveData<ContentsStatusViewModel>

    private val _movieInfo = MutableLiveData<MovieInfo>()
    val movieInfo = _movieInfo as LiveData<MovieInfo>

    private val _fontSize = MutableLiveData<FontSizeClass>()
    val fontSize = _fontSize as LiveData<FontSizeClass>

    private val _streamingUrl = MutableLiveData<Uri>()
    val streamingUrl = _streamingUrl as LiveData<Uri>

    private val _selectedText = MutableLiveData<String>()
    val selectedText = _selectedText as LiveData<String>

    private val _downloadCondition = MutableLiveData<DownloadCondition>()
    val downloadCondition = _downloadCondition as LiveData<DownloadCondition>

    /**
     * Receives the whole list on each post, not individual additions, so observers should redraw
     * all highlights from it.
     */
    private val _highlightedRangyList = MutableLiveData<List<JsRangy>>()
    val highlightedRangyList = _highlightedRangyList as LiveData<List<JsRangy>>


    /**
     * postValue returns at once; the value becomes visible to observers only after the main thread
     * dispatches it.
     */
    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postContent(content: ContentsStatusViewModel) {
        _content.postValue(content)
    }

    fun postMovieInfo(info: MovieInfo) {
        _movieInfo.postValue(info)
    }

    fun postFontSize(size: FontSizeClass) {
        _fontSize.postValue(size)
    }

    fun postDownloadCondition(cond: DownloadCondition) {
        _downloadCondition.postValue(cond)
    }

    fun postStreamingUrl(url: Uri) {
        _streamingUrl.postValue(url)
    }

    fun postSelectedText(selectedText: String) {
        _selectedText.postValue(selectedText)
    }

    fun postHighlightRangyList(list: List<JsRangy>) {
        _highlightedRangyList.postValue(list)
    }

}
