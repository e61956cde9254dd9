/*
 * Describes one video stream by quality, size and HLS and MPD URLs.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningStream(
    val quality_id: Int,
    val quality_name: String,
    val pixels: Int,
    val hls_url: String,
    val mpd_url: String,
    val size: Int,
) {
    /**
     * Has no backing field, so it is not serialized and builds a new Quality on each read.
     */
    val videoQuality: Quality
        get() = Quality(
            quality_id,
            quality_name
        )
}
