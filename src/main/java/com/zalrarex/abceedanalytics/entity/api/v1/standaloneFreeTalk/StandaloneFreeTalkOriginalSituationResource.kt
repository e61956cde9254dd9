/*
 * Describes one original situation with its two roles, nested situation resource and creation time
 * as a string; latest_feedback is nullable, so readers must handle a missing feedback.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationResource(
    val id: Int,
    val user_role: String,
    val ai_role: String,
    val situation: StandaloneFreeTalkSituationResource,
    val latest_feedback: StandaloneFreeTalkConversationFeedbackResource?,
    val created_at: String,
)
