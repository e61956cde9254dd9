/*
 * Holds one greeting message, optionally linked to talk content.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeGreetingMessage(
    val message: String,
    val talkContent: TalkCafeGreetingTalkContent?
)
