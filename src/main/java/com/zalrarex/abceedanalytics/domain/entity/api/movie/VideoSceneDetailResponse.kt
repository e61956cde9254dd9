/*
 * Serializable wrapper holding exactly one scene detail resource in its scene property.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable data class VideoSceneDetailResponse(
    val scene: VideoSceneDetailResource
)
