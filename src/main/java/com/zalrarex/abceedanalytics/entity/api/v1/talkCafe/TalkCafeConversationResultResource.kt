/*
 * Holds a conversation result: an overall comment, one phrase resource, and a creation time
 * string.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationResultResource(
    val total_comment: String,
    val one_phrase: TalkCafeOnePhraseResource,
    val created_at: String
)
