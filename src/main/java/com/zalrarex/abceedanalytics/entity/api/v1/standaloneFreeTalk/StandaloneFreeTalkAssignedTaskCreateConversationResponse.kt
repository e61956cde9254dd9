/*
 * Carries a newly created conversation's id, its line and English difficulty string.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkAssignedTaskCreateConversationResponse(
    val conversation_id: Int,
    val line: StandaloneFreeTalkLineResource,
    val english_difficulty: String
)
