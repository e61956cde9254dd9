/*
 * Holds result-screen data shared across the activity: one week of study time, the tab titles, and
 * the video items per tab, where the outer list index is the page index each
 * ResultVideoListPageFragment reads. Every setter uses postValue, so setters may run off the main
 * thread. When several posts land before the main thread runs, observers see only the latest
 * value.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.result.videoWithReading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ResultVideoViewModel : ViewModel() {
    private val _oneWeekStudyTimeInSeconds = MutableLiveData<Int>()
    /**
     * Typed as MutableLiveData, unlike the other exposed fields, so callers can set it directly as
     * well as through postOneWeekStudyTimeInSeconds.
     */
    val oneWeekStudyTimeInSeconds: MutableLiveData<Int> = _oneWeekStudyTimeInSeconds
    private val _movieTabTitleList = MutableLiveData<List<String>>()
    val movieTabTitleList: LiveData<List<String>> = _movieTabTitleList
    private val _movieItemList =
        MutableLiveData<List<List<ResultVideoListPageFragment.VideoListAdapter.ItemData>>>()
    val movieItemList: LiveData<List<List<ResultVideoListPageFragment.VideoListAdapter.ItemData>>> =
        _movieItemList

    fun postMovieItemList(list: List<List<ResultVideoListPageFragment.VideoListAdapter.ItemData>>) {
        _movieItemList.postValue(list)
    }

    fun postMovieTabTitleList(list: List<String>) {
        _movieTabTitleList.postValue(list)
    }

    fun postOneWeekStudyTimeInSeconds(seconds: Int) {
        _oneWeekStudyTimeInSeconds.postValue(seconds)
    }
}
