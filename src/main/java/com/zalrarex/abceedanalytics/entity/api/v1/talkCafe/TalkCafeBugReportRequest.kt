/*
 * Holds a bug report's title and content, plus an email that may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeBugReportRequest(
    val title: String,
    val content: String,
    val email: String?
)
