/*
 * Wraps the JSON list of genres, each element decoded as a VideoGenre.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideoGenresResponse(
    val genres: List<VideoGenre>,
)
