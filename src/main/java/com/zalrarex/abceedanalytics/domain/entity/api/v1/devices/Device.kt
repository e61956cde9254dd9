/*
 * Serializable device record; decoding or encoding fails unless the format registers a contextual
 * serializer for its Date field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.devices

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class Device(
    val device_id: String,
    val name: String,
    val latest_download: LatestDownload?,
    @Contextual
    val created_at: Date
)
