/*
 * Carries a single reaction value as free-form text.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkReactionRequest(
    val reaction: String,
)
