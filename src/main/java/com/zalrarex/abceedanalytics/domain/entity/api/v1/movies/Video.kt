/*
 * Describes one video rendition decoded by kotlinx.serialization, and exposes its quality fields
 * as a Quality.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import android.net.Uri
import com.zalrarex.abceedanalytics.domain.entity.api.movie.Quality
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Video(
    val quality_id: Int,
    val quality_name: String?,
    val pixels: Int,
    @Contextual val mpd_url: Uri,
    val size: Long
) {
    /**
     * Builds a new Quality on every access.
     */
    val qualityData get() = Quality(quality_id,quality_name)
}
