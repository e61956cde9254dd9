/*
 * Pairs one talk content resource with a list of conversation summaries.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationsResponse(
    val talk_content: TalkCafeConversationsTalkContentResource,
    val conversations: List<TalkCafeConversationSummaryResource>
)
