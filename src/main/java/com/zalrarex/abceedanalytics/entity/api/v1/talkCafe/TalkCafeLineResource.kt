/*
 * Describes one line with its speaker and text; voice and reaction are nullable, so callers must
 * handle their absence.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineResource(
    val id: Int,
    val speaker: String,
    val english_text: String,
    val has_feedback: Boolean,
    val voice: TalkCafeLineVoiceResource?,
    val reaction: String?
)
