/*
 * Keeps a speed rate, assorted video data, two boolean flags and an id record string for a video
 * content screen. Each value is held privately and exposed read-only, and callers change it only
 * through the post methods.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoAssort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.usecase.contents.study.videoAssort.VideoAssortContentStore

abstract class VideoAssortContentViewModel : ViewModel() {
    private val _speedRate = MutableLiveData<SpeedRate>()
    /**
     * The cast hides the mutating methods from observers.
     */
    val speedRate = _speedRate as LiveData<SpeedRate>

    private val _assortVideoData = MutableLiveData<VideoAssortContentStore.AssortVideoData>()
    val assortVideoData = _assortVideoData as LiveData<VideoAssortContentStore.AssortVideoData>

    private val _hasDeletedOldestKey = MutableLiveData<Boolean>()
    val hasDeletedOldestKey = _hasDeletedOldestKey as LiveData<Boolean>

    private val _hasUpdatedAcquireStatus = MutableLiveData<Boolean>()
    val hasUpdatedAcquireStatus = _hasUpdatedAcquireStatus as LiveData<Boolean>

    private val _savedIdRecord = MutableLiveData<String>()
    val savedIdRecord = _savedIdRecord as LiveData<String>

    /**
     * postValue may be called from any thread and delivers on the main thread. If several posts
     * arrive before the main thread runs, observers see only the last value.
     */
    fun postAssortVideoData(data: VideoAssortContentStore.AssortVideoData) {
        _assortVideoData.postValue(data)
    }

    fun postHasDeletedOldestKey(hasDeletedOldestKey: Boolean) {
        _hasDeletedOldestKey.postValue(hasDeletedOldestKey)
    }

    fun postHasUpdatedAcquiredStatus(hasUpdatedAcquireStatus: Boolean) {
        _hasUpdatedAcquireStatus.postValue(hasUpdatedAcquireStatus)
    }

    fun postSavedIdRecord(idRecord: String) {
        _savedIdRecord.postValue(idRecord)
    }

    fun postSpeedRate(rate: SpeedRate) {
        _speedRate.postValue(rate)
    }
}
