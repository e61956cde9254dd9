/*
 * Holds the screen's font size, highlight range and movie info as LiveData exposed read-only. Each
 * setter uses postValue, so it can be called from any thread, and observers on the main thread
 * receive the latest value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo
import com.zalrarex.abceedanalytics.domain.value.FontSizeClass

class VideoWithReadingViewModel: ViewModel() {

    private val _highlightRangy = MutableLiveData<String>()
    val highlightRangy: LiveData<String> = _highlightRangy

    private val _fontSize = MutableLiveData<FontSizeClass>()
    val fontSize: LiveData<FontSizeClass> = _fontSize

    fun postFontSize(size: FontSizeClass) {
        _fontSize.postValue(size)
    }

    fun postHighlightRangy(highlightRangy: String) {
        _highlightRangy.postValue(highlightRangy)
    }

    private val _movieInfo = MutableLiveData<MovieInfo>()
    val movieInfo: LiveData<MovieInfo> = _movieInfo

    fun postMovieInfo(info: MovieInfo) {
        _movieInfo.postValue(info)
    }

}
