/*
 * Holds one drama episode's metadata and videos; serialized keys match the property names exactly,
 * snake_case included.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import com.zalrarex.abceedanalytics.domain.entity.api.v1.movies.Video
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DramaEpisode(
    val id_test: String,
    val name: String,
    val image_url: String?,
    val title: String,
    val title_ja: String,
    @Contextual val published_date: Date,
    val playback_time: Int,
    val summary: String,
    val videos: List<Video>
)
