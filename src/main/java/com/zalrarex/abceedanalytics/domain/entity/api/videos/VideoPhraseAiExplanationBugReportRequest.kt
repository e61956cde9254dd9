/*
 * Carries a bug report about an AI explanation, where the email may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class VideoPhraseAiExplanationBugReportRequest(
    val email: String?,
    val text: String
)
