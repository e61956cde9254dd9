/*
 * Wraps one line-feedback resource as its only field.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkLineFeedbackResponse(
    val feedback: StandaloneFreeTalkLineFeedbackResource
)
