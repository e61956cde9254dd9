/*
 * Requests deletion of one device; its id also serves as the action's uid.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.download

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

class DownloadDeviceDeleteDeviceAction(val deviceId: String) : FluxAction{
    override fun uid(): String {
        return deviceId
    }
}
