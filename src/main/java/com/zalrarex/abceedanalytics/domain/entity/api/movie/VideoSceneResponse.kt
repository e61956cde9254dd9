/*
 * Wraps one VideoSceneResource under the single JSON key "scene".
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoSceneResponse(
    val scene: VideoSceneResource
)
