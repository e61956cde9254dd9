/*
 * Holds the latest device list and the last error as observable properties; each commit sets only
 * its own property and never clears the other.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.download

import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.utils.RxProperty

class DownloadDeviceStore {
    val error = RxProperty<Exception?>()
    val deviceList = RxProperty<List<Device>?>()

    fun commitDeviceList(list: List<Device>){
        deviceList.value = list
    }

    fun commitFailure(exception: Exception){
        error.value = exception
    }
}
