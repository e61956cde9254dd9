/*
 * Connects the download-device screen to a Flux-style flow. inject subscribes the view model to
 * the store's error and device-list streams, and startPresentation and deleteDevice turn screen
 * events into actions sent to the dispatcher, so data flows from the store to the view model and
 * from the view model out as actions.
 */
package com.zalrarex.abceedanalytics.presentation.account.download

import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceBeginAction
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceDeleteDeviceAction
import com.zalrarex.abceedanalytics.domain.usecase.account.download.DownloadDeviceStore
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class DownloadDevicePresenter(
    private val dispatcher: FluxDispatcher,
    private val store: DownloadDeviceStore,
) {
    private val disposables = CompositeDisposable()
    private var vm: DownloadDeviceViewModel? = null

    /**
     * Each store subscription is added to disposables, so the presenter holds every subscription
     * it creates; the view model must be passed in here to receive anything from the store.
     */
    fun inject(vm: DownloadDeviceViewModel) {
        this.vm = vm.apply {
            // Stores -> VM
            store.error.asObservable().subscribe { postError(it) }.addTo(disposables)
            store.deviceList.asObservable().subscribe { postDownloadDeviceList(it) }.addTo(disposables)
        }
    }

    fun startPresentation() {
        // VM -> Actions
        DownloadDeviceBeginAction().sendTo(dispatcher)
    }

    /**
     * Only the delete action is sent here; the presenter never changes the list itself, so any
     * change reaches the view model only through the store's deviceList stream.
     */
    fun deleteDevice(deviceId: String) {
        // VM -> Actions
        DownloadDeviceDeleteDeviceAction(deviceId).sendTo(dispatcher)
    }
}
