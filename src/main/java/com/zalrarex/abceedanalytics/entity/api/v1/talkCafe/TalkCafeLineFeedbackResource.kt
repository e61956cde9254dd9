/*
 * Holds required text plus a nullable corrected English string and a nullable reaction.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineFeedbackResource(
    val text: String,
    val english_text_with_correction_point: String?,
    val reaction: String?,
)
