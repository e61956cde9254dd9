/*
 * Holds the latest error and appeal video for observers as read-only LiveData, with the mutable
 * holders kept private so only the post methods change them.
 */
package com.zalrarex.abceedanalytics.presentation.home.appealDialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.v1.appeal.AppealVideo

class AppealVideoViewModel : ViewModel() {
    /**
     * エラーオブジェクト
     */
    private val _error: MutableLiveData<Exception> = MutableLiveData()
    val error: LiveData<Exception> = _error
    /**
     * postValue may be called from any thread; values posted before the main thread runs collapse
     * to the last one.
     */
    fun postError(error: Exception) {
        _error.postValue(error)
    }
    /**
     * アピール動画対象
     */
    private val _appealVideo: MutableLiveData<AppealVideo> = MutableLiveData()
    val appealVideo: LiveData<AppealVideo> = _appealVideo
    fun postAppealVideo(appeal: AppealVideo) {
        _appealVideo.postValue(appeal)
    }
}
