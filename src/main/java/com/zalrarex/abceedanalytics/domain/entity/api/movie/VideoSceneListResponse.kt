/*
 * Serializable wrapper for the scene list; decoding fails when scenes is absent, since it has no
 * default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoSceneListResponse(
    val scenes: List<VideoSceneResource>
)
