/*
 * Request body with required content and an optional email that defaults to null.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.request

data class AiCorrectionBugReportsRequest(
    val content: String,
    val email: String? = null,
)
