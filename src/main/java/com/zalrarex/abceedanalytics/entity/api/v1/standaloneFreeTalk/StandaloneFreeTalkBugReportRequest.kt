/*
 * Bug report body where title and content are required and email may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkBugReportRequest(
    val title: String,
    val content: String,
    val email: String?
)
