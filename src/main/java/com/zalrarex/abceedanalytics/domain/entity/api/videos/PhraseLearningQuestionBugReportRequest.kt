/*
 * Bug report text, with an email that may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.videos

data class PhraseLearningQuestionBugReportRequest(
    val email: String?,
    val text: String,
)
