/*
 * Loads and deletes the user's devices in response to dispatched actions, wiring both handlers
 * into the dispatcher during construction. Each handler reads the account synchronously and does
 * nothing if the account or its user id is null. It then subscribes to a device repository call
 * and writes the outcome into the shared store. The store's list feeds the delete path, which
 * prunes it locally.
 */
package com.zalrarex.abceedanalytics.domain.usecase.account.download

import com.zalrarex.abceedanalytics.data.repository.AccountRepository
import com.zalrarex.abceedanalytics.data.repository.DeviceRepository
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.usecase.FluxDispatcher
import com.zalrarex.abceedanalytics.utils.extension.logError
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

class DownloadDeviceUseCaseImpl(
        private val dispatcher: FluxDispatcher,
        private val store: DownloadDeviceStore,
        private val accountRep: AccountRepository,
        private val deviceRep: DeviceRepository
) : DownloadDeviceUseCase{


    /**
     * Collects both handlers' subscriptions so they can be disposed together.
     */
    private val disposables = CompositeDisposable()

    init {
        // Every begin action starts a new fetch without cancelling an earlier one, so overlapping
        // results are committed in arrival order.
        dispatcher.register(DownloadDeviceBeginAction::class){
            beginDownloadDevice()
        }

        dispatcher.register(DownloadDeviceDeleteDeviceAction::class){
            val deviceId = it.deviceId
            deleteDevice(deviceId)
        }
    }

    private fun beginDownloadDevice(){
        val accountInfo = accountRep.syncGetAccountInfo()
        if (null != accountInfo){
            val user_id = accountInfo.id_user
            if (null != user_id){
                deviceRep.readDevices(user_id)
                        .subscribe({ result ->
                            store.commitDeviceList(result.devices)
                        }, {
                            logError(it)
                            // Throwables that are not Exceptions are only logged, because the
                            // store's error property holds Exception values.
                            if (it is Exception){
                                store.commitFailure(it)
                            }
                        })
                        .addTo(disposables)
            }
        }
    }

    private fun deleteDevice(deviceId: String){
        val accountInfo = accountRep.syncGetAccountInfo()
        if (null != accountInfo){
            val user_id = accountInfo.id_user
            if (null != user_id){
                deviceRep.deleteDevices(user_id, deviceId)
                        .subscribe({
                            // Drop the deleted device from the cached list
                            val deviceList = store.deviceList.value
                            // If no list has been loaded yet, there is nothing to prune and a
                            // successful deletion leaves the store unchanged.
                            if (null != deviceList){
                                // Copies every device except the deleted one into a new list. For
                                // example, stored ids A, B, C with B deleted commit A, C.
                                val newList = ArrayList<Device>()
                                deviceList.forEach {
                                    if (it.device_id != deviceId){
                                        newList.add(it)
                                    }
                                }
                                store.commitDeviceList(newList)
                            }
                        }, {
                            logError(it)
                            // Failed deletions keep the cached list intact and only record the
                            // error.
                            if (it is Exception){
                                store.commitFailure(it)
                            }
                        })
                        .addTo(disposables)
            }
        }
    }
}
