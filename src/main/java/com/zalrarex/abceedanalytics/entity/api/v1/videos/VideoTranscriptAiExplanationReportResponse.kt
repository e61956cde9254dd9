/*
 * Report reply carrying an id, nullable email, content and a created_at string mapped through
 * Moshi.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

import com.squareup.moshi.Json

data class VideoTranscriptAiExplanationReportResponse(
    val id: Int,
    val email: String?,
    val content: String,
    @Json(name = "created_at")
    val createdAt: String,
)
