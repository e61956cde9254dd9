/*
 * One line of text; voice may be null, has_feedback defaults to false and reaction to null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.standaloneFreeTalk

data class StandaloneFreeTalkLineResource(
    val id: Int,
    val english_text: String,
    val voice: StandaloneFreeTalkLineVoiceResource?,
    val has_feedback: Boolean = false,
    val reaction: String? = null
)
