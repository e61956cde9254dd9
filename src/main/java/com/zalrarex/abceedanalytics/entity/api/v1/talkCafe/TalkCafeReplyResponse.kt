/*
 * Pairs a non-null TalkCafeLineResource with an is_finished flag.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeReplyResponse(
    val line: TalkCafeLineResource,
    val is_finished: Boolean
)
