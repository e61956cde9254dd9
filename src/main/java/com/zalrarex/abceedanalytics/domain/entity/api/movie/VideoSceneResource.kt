/*
 * Holds one video scene decoded by kotlinx.serialization; with no @SerialName, each snake_case
 * property name must match its JSON key exactly.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoSceneResource(
    val scene_id: Int,
    val thumbnail_image_url: String,
    val background_image_url: String,
    val title: String,
    val video_title: String,
    val is_bookmarked: Boolean,
    val phrase_learning_id_test_list: List<String>,
    val is_watch_available: Boolean
)
