/*
 * Holds the search screen's state as LiveData, which the presenter fills through the post methods
 * and the view observes through the read-only properties.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.domain.entity.api.v1.videos.VideosSort
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.SearchVideo

class VideoSearchViewModel : ViewModel() {

    var lastGenreKey: String? = null
    var lastKeyword: String? = null
    var lastSort: VideosSort? = null
    private val _searchVideos = MutableLiveData<List<SearchVideo>>()
    val searchVideos: LiveData<List<SearchVideo>> = _searchVideos
    private val _selectedLevel = MutableLiveData<VideoLearningLevel>()
    val selectedLevel: LiveData<VideoLearningLevel> = _selectedLevel
    private val _error = MutableLiveData<Exception>()
    val error: LiveData<Exception> = _error

    fun postError(error: Exception) {
        _error.postValue(error)
    }

    fun postSelectedLevel(selected: VideoLearningLevel) {
        _selectedLevel.postValue(selected)
    }

    fun postSearchVideos(videos: List<SearchVideo>) {
        // postValue can be called from any thread and delivers on the main thread; if several
        // values are posted before that happens, observers see only the last, so placeholders
        // followed quickly by results may never be shown.
        _searchVideos.postValue(videos)
    }


}
