/*
 * Start and end positions that bound a correction; nothing here requires start to be at most end.
 */
package com.zalrarex.abceedanalytics.entity.api.generateQuestion.response

data class AICorrectionFeedbackCorrectionsOffset(
    val start: Int,
    val end: Int
)
