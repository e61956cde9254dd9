/*
 * A serializable pair of an integer id and a boolean result.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class VideoLevelCheckResult(
    val id: Int,
    val result: Boolean
)
