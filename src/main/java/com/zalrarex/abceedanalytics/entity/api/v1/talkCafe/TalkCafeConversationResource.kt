/*
 * Bundles one conversation: id, creation time as a string, talk content, character, its list of
 * lines, and a result that may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationResource(
    val id: Int,
    val created_at: String,
    val talk_content: TalkCafeTalkContentResource,
    val character: TalkCafeCharacterResource,
    val lines: List<TalkCafeLineResource>,
    val result: TalkCafeConversationResultResource?
)
