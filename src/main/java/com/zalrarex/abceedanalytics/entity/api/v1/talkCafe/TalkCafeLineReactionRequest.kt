/*
 * Carries one non-null reaction string, unlike the nullable reaction in
 * TalkCafeLineFeedbackResource.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineReactionRequest(
    val reaction: String,
)
