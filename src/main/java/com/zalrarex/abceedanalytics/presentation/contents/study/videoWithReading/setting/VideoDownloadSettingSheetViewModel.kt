/*
 * Holds the download setting sheet's UI state as read-only LiveData, each value backed by a
 * private MutableLiveData. The post methods use postValue, so they can be called from background
 * threads such as the presenter's Rx subscribers. If several values are posted before the main
 * thread runs, observers receive only the latest one.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading.setting

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.book.movie.MovieInfo

class VideoDownloadSettingSheetViewModel: ViewModel() {

    private val _downloadItemInfoList = MutableLiveData<List<DownloadItemInfo>>()
    val downloadItemInfoList: LiveData<List<DownloadItemInfo>> get() = _downloadItemInfoList
    fun postDownloadItemInfoList(list: List<DownloadItemInfo>) { _downloadItemInfoList.postValue(list) }

    private val _totalDownloadSizeMb = MutableLiveData<Double>()
    val totalDownloadSizeMb: LiveData<Double> get() = _totalDownloadSizeMb
    fun postTotalDownloadSizeMb(sizeMb: Double) { _totalDownloadSizeMb.postValue(sizeMb) }

    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> get() = _error
    fun postError(e: Exception) { _error.postValue(e) }

    private val _movieInfoList = MutableLiveData<List<MovieInfo>>()
    val movieInfoList: LiveData<List<MovieInfo>> get() = _movieInfoList
    fun postMovieInfoList(list: List<MovieInfo>) { _movieInfoList.postValue(list) }

    /**
     * One entry per movie that has a file of the chosen size class. sizeMb is that file's size,
     * and url is its uri, which the presenter pairs with uniqueKey to check the cache.
     */
    data class DownloadItemInfo(
        val uniqueKey: String,
        val sizeMb: Double,
        val url: Uri
    )
}
