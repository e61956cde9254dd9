/*
 * Stored bug report: numeric id, nullable email, content, and creation time as text.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class AiExplanationBugReportResponse(
    val id: Int,
    val email: String?,
    val content: String,
    val created_at: String,
)
