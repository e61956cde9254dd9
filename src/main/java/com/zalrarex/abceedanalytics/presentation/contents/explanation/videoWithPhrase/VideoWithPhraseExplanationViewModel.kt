/*
 * Holds the speed rate and memo for the view as LiveData, exposing read-only views over private
 * mutable holders that are written through the post methods.
 */
package com.zalrarex.abceedanalytics.presentation.contents.explanation.videoWithPhrase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.data.repository.SpeedRate
import com.zalrarex.abceedanalytics.domain.model.memo.MemoViewModel

class VideoWithPhraseExplanationViewModel:
    ViewModel() {
    private val _speedRate = MutableLiveData<SpeedRate>()
    val speedRate: LiveData<SpeedRate>
    get() = _speedRate

    fun postSpeedRate(rate: SpeedRate) {
        // postValue may be called off the main thread; if several posts arrive before dispatch,
        // observers see only the last.
        _speedRate.postValue(rate)
    }

    private val _memo = MutableLiveData<MemoViewModel>()
    val memo: LiveData<MemoViewModel>
        get() = _memo

    fun postMemo(memo: MemoViewModel) {
        _memo.postValue(memo)
    }
}
