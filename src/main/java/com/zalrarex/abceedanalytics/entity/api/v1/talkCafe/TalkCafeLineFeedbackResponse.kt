/*
 * Wraps one TalkCafeLineFeedbackResource that may be null, so readers must handle its absence.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineFeedbackResponse(
    val feedback: TalkCafeLineFeedbackResource?,
)
