/*
 * Pairs one reply line with an is_finished flag that, unlike the request's, cannot be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkReplyResponse(
    val line: StandaloneFreeTalkLineResource,
    val is_finished: Boolean,
)
