/*
 * Groups optional filters for a video search, which kotlinx.serialization can encode and decode.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.Serializable
import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoGenre

/**
 * No field has a default, so callers pass null for unused filters.
 */
@Serializable
data class SearchParam(
    val keyword: String?,
    val genre: VideoGenre?,
    val sort: VideosSort?,
    val level: VideoLearningLevel?
)
