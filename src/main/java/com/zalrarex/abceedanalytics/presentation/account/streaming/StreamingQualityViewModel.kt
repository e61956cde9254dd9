/*
 * Holds the latest error and streaming quality as LiveData that the activity observes, exposing
 * only read-only views.
 */
package com.zalrarex.abceedanalytics.presentation.account.streaming

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.usecase.video.MovieQuality

class StreamingQualityViewModel(): ViewModel() {
    private val _error = MutableLiveData<Exception>()
    val error = _error as LiveData<Exception>
    private val _currentQuality = MutableLiveData<MovieQuality>()
    val currentQuality = _currentQuality as LiveData<MovieQuality>
    /**
     * postValue may be called from any thread. The value reaches observers on the main thread, and
     * only the last of several quick posts is delivered.
     */
    fun postCurrentQuality(quality: MovieQuality) {
        _currentQuality.postValue(quality)
    }
    fun postError(error: Exception) {
        _error.postValue(error)
    }
}
