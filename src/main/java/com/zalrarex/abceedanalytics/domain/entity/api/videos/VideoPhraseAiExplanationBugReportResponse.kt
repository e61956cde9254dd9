/*
 * Holds a bug report record with its id, optional email, content and a created_at string.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseAiExplanationBugReportResponse(
    val id: Int,
    val email: String?,
    val content: String,
    val created_at: String
)
