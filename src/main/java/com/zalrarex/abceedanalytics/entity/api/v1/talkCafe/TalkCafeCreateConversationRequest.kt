/*
 * Carries a content type, content id, integer character id and difficulty string, all required.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeCreateConversationRequest(
    val talk_content_type: String,
    val talk_content_id: String,
    val character_id: Int,
    val english_difficulty: String,
)
