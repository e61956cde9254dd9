/*
 * Immutable conversation line whose speaker, voice and reaction may each be absent.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeLine(
    val id: Int,
    val speaker: TalkCafeLineSpeaker?,
    val englishText: String,
    val hasFeedback: Boolean,
    val voice: TalkCafeLineVoice?,
    val reaction: TalkCafeLineReaction?,
)
