/*
 * Feedback text for a line, optionally with corrected English and a reaction.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeLineFeedback(
    val text: String,
    val englishTextWithCorrectionPoint: String?,
    val reaction: TalkCafeLineReaction?,
)
