/*
 * Pairs a message string with a TalkCafeGreetingTalkContentResource that may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeGreetingMessageResource(
    val message: String,
    val talk_content: TalkCafeGreetingTalkContentResource?,
)
