/*
 * Carries a list of video learning records with a has_next flag and a nullable next_offset,
 * serialized by kotlinx under these snake_case names.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.videos

import kotlinx.serialization.Serializable

@Serializable
data class VideosRecordsResponse(
    val records: List<VideoLearningRecord>,
    val has_next: Boolean,
    val next_offset: Int?,
)
