/*
 * Summarizes a conversation with its id, time, character and first user line, plus a season title
 * and episode name that may each be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeConversationSummaryResource(
    val id: Int,
    val created_at: String,
    val character: TalkCafeCharacterResource,
    val first_user_line: String,
    val season_title: String?,
    val episode_name: String?
)
