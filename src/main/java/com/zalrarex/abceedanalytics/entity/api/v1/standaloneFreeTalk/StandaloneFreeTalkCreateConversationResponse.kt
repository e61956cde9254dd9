/*
 * Carries a new conversation's id, its first line, and an optional difficulty.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkCreateConversationResponse(
    val conversation_id: Int,
    val line: StandaloneFreeTalkLineResource,
    val english_difficulty: String? = null
)
