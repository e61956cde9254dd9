package com.zalrarex.abceedanalytics.presentation.account.download

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceDeleteDeviceAction
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore
import f8.a_2

class DownloadDevicePresenter(
    private val dispatcher: FluxDispatcher,
    private val store: DownloadDeviceStore,
) {
    private val disposables = a_2()
    private var vm: DownloadDeviceViewModel? = null

    /**
     * Each call adds another pair of subscriptions to disposables, so call it once per VM, and
     * before startPresentation so that updates caused by the begin action can reach the VM.
     */
    fun inject(vm: DownloadDeviceViewModel) {
        this.vm = vm.apply {
            // Stores -> VM
            z8.a_2.a(store.error.asObservable().O0 { postError(it) }, disposables)
            z8.a_2.a(store.deviceList.asObservable().O0 { postDownloadDeviceList(it) }, disposables)
        }
    }

    fun startPresentation() {
        // VM -> Actions
        DownloadDeviceBeginAction().sendTo(dispatcher)
    }

    /**
     * deviceId is passed through unchecked; the outcome reaches the VM only through the deviceList
     * or error subscriptions.
     */
    fun deleteDevice(deviceId: String) {
        // VM -> Actions
        DownloadDeviceDeleteDeviceAction(deviceId).sendTo(dispatcher)
    }
}
