/*
 * Serializable request body carrying a device id and id_test, both required.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideoDownloadLogsRequest(
    val device_id: String,
    val id_test: String
)
