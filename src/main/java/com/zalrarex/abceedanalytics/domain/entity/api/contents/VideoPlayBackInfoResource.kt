/*
 * Holds one video's playback fields, keyed by an id string, for kotlinx serialization.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.contents

import kotlinx.serialization.Serializable

@Serializable
data class VideoPlayBackInfoResource(
    val id_test: String,
    val playback_time: Int,
    val last_position: Float,
    val is_watch_available: Boolean,
)
