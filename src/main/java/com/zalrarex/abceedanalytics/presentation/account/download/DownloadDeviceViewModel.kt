/*
 * Holds the download-device screen's latest error and device list as LiveData; the post methods
 * use postValue, so they can be called from any thread and observers get the values on the main
 * thread.
 */
package com.zalrarex.abceedanalytics.presentation.account.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device

class DownloadDeviceViewModel : ViewModel() {

    private val _error = MutableLiveData<Exception>()

    val error: LiveData<Exception>
        get() = _error

    fun postError(error: Exception) {
        // postValue coalesces updates: if several values are posted before the main thread runs,
        // observers see only the last.
        _error.postValue(error)
    }

    private val _downloadDeviceList = MutableLiveData<List<Device>>()
    val downloadDeviceList: LiveData<List<Device>>
        get() = _downloadDeviceList

    fun postDownloadDeviceList(list: List<Device>) {
        _downloadDeviceList.postValue(list)
    }


}
