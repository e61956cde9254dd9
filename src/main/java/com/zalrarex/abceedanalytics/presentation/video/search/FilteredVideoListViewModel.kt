/*
 * Holds the level the user picked in the level spinner, exposed read-only as LiveData, while
 * writes go through postSelectedLevel.
 */
package com.zalrarex.abceedanalytics.presentation.video.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel

class FilteredVideoListViewModel : ViewModel() {
    private val _selectedLevel = MutableLiveData<VideoLearningLevel>()
    val selectedLevel: LiveData<VideoLearningLevel> = _selectedLevel

    fun postSelectedLevel(selected: VideoLearningLevel) {
        // postValue may be called from any thread. If several posts arrive before the main thread
        // handles them, only the last one is delivered.
        _selectedLevel.postValue(selected)
    }
}
