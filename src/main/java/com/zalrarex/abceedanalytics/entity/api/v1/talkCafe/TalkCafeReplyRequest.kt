/*
 * Holds only an is_finished Boolean, so equality and hashCode depend on that one value.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeReplyRequest(
    val is_finished: Boolean
)
