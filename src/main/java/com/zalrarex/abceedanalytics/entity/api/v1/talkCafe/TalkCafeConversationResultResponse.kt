/*
 * Wraps one conversation result as the only field of a response.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationResultResponse(
    val result: TalkCafeConversationResultResource
)
