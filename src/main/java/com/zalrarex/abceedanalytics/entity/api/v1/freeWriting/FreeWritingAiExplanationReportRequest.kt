/*
 * Carries report text plus an email that defaults to null when omitted.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.freeWriting

data class FreeWritingAiExplanationReportRequest(
    val text: String,
    val email: String? = null
)
