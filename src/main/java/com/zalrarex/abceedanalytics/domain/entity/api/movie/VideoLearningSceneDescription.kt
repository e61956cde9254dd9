/*
 * Serializable scene description with a title, body text and two image URLs held as plain strings.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLearningSceneDescription(
    val bg_image_url: String,
    val scene_image_url: String,
    val title: String,
    val text: String,
)
