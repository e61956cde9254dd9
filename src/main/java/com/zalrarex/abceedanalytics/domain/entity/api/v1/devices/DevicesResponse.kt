/*
 * Serializable wrapper around a list of devices; each entry is decoded as a Device, including its
 * contextual Date.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.devices

import kotlinx.serialization.Serializable

@Serializable
data class DevicesResponse(
    val devices: List<Device>
)
