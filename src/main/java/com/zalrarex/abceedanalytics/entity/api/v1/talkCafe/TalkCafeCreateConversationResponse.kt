/*
 * Pairs an integer conversation id with exactly one TalkCafeLineResource line.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeCreateConversationResponse(
    val conversation_id: Int,
    val line: TalkCafeLineResource,
)
