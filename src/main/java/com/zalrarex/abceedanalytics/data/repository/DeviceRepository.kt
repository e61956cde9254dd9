/*
 * Declares device operations: read one device, list the devices, register one from an id and a
 * name, and delete one. Each operation returns an Observable for the caller to subscribe to.
 */
package com.zalrarex.abceedanalytics.data.repository

import io.reactivex.rxjava3.core.Observable

import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesResponse

interface DeviceRepository {
  fun readDevice(idUser: String, deviceId: String): Observable<Device>
  fun readDevices(idUser: String): Observable<DevicesResponse>
  fun createDevices(deviceId: String, deviceName: String): Observable<DevicesRequest>
  fun deleteDevices(idUser: String, deviceId: String): Observable<Unit>
}
