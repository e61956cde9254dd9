/*
 * Immutable value pairing one TalkCafeLine with a Boolean finished flag.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeReply(
    val line: TalkCafeLine,
    val isFinished: Boolean,
)
