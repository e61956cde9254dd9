package com.zalrarex.abceedanalytics.data.repository

import b8.o_2

import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.Device
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesRequest
import com.zalrarex.abceedanalytics.domain.entity.api.v1.devices.DevicesResponse

/**
 * Reads, registers and removes devices through the device API.
 */
interface DeviceRepository {
  fun readDevice(idUser: String, deviceId: String): o_2<Device>
  fun readDevices(idUser: String): o_2<DevicesResponse>
  /**
   * Registers a device under deviceId with the given display name.
   */
  fun createDevices(deviceId: String, deviceName: String): o_2<DevicesRequest>
  fun deleteDevices(idUser: String, deviceId: String): o_2<Unit>
}
