/*
 * Request body for a bug report, with an optional email and required content.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class AiExplanationBugReportRequest(
    val email: String?,
    val content: String,
)
