/*
 * Serializable payload holding a device's id and name; the property names are used directly as
 * JSON keys.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.devices

import kotlinx.serialization.Serializable

@Serializable
data class DevicesRequest(
    val device_id: String,
    val name: String
)
