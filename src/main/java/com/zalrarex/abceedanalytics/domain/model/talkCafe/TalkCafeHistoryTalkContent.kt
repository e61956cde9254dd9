/*
 * Holds a history talk content's title and vertical image URL.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeHistoryTalkContent(
    val title: String,
    val verticalImageUrl: String
)
