/*
 * Holds one video learning scene decoded by kotlinx.serialization: a stream, start and end
 * positions, its phrases, and optional lines before and after.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningSceneResource(
    val id: Int,
    val id_test: String,
    val title: String,
    val description: VideoLearningSceneDescription?,
    val video: VideoLearningStream,
    val start_position: Double,
    val end_position: Double,
    val phrases: List<VideoLearningPhraseResource>,
    val before_line: VideoLineResource?,
    val after_line: VideoLineResource?
)
