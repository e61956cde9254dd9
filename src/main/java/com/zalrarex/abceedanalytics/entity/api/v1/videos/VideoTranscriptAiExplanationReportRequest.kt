/*
 * Report request body; email may be null, while content is always required.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.videos

data class VideoTranscriptAiExplanationReportRequest(
    val email: String?,
    val content: String,
)
