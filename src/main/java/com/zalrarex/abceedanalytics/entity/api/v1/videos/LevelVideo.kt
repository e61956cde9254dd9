/*
 * Pairs one learning level with a list of book id strings, and can be encoded or decoded with
 * kotlinx.serialization.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.zalrarex.abceedanalytics.entity.api.movie.VideoLearningLevel
import kotlinx.serialization.Serializable

@Serializable
data class LevelVideo(
    val level: VideoLearningLevel,
    val id_books: List<String>
)
