/*
 * Pairs the user's role with the AI's role as plain strings.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskOriginalSituationResource(
    val user_role: String,
    val ai_role: String
)
