/*
 * Holds the chosen speed rate, starting at SpeedRate.default.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.videoWithReading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.data.repository.SpeedRate

class SpeedRateSettingViewModel : ViewModel() {

    private val _speedRate = MutableLiveData(SpeedRate.default)
    val speedRate: LiveData<SpeedRate> = _speedRate

    fun postSpeedRate(rate: SpeedRate) {
        // postValue may be called from any thread; posts made before delivery collapse into the
        // last one.
        _speedRate.postValue(rate)
    }

}
