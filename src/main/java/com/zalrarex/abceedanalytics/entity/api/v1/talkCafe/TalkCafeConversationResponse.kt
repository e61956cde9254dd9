/*
 * Wraps a single conversation as the only field of a response.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationResponse(
    val conversation: TalkCafeConversationResource
)
