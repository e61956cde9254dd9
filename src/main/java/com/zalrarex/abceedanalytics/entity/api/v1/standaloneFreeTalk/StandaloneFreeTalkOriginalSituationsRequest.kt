/*
 * Bundles the user role, AI role, description and required character id into one request payload.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkOriginalSituationsRequest(
    val user_role: String,
    val ai_role: String,
    val description: String,
    val character_id: Int
)
