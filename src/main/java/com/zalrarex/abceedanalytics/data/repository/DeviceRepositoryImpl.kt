/*
 * Implements the device operations by forwarding each one to DeviceApi and returning its
 * Observable unchanged, with no caching or error handling. Reading or deleting a single device is
 * addressed by device id alone. Registration wraps the device id and the name, in that order, into
 * a DevicesRequest body and returns whatever postDevices yields.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.data.network.DeviceApi
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesResponse

class DeviceRepositoryImpl(private val deviceApi: DeviceApi) : DeviceRepository {
  override fun readDevice(idUser: String, deviceId: String): Observable<Device> {
    return this.deviceApi.getDevicesDevice(deviceId)
  }

  override fun readDevices(idUser: String): Observable<DevicesResponse> {
    return this.deviceApi.getDevices()
  }

  override fun createDevices(deviceId: String, deviceName: String): Observable<DevicesRequest> {
    return this.deviceApi.postDevices(
      DevicesRequest(
        deviceId,
        deviceName
      )
    )
  }

  override fun deleteDevices(idUser: String, deviceId: String): Observable<Unit> {
    return this.deviceApi.deleteDevices(deviceId)
  }
}
