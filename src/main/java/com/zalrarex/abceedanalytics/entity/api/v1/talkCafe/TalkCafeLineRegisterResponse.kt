/*
 * Holds an id, English text and a has-feedback flag; equality compares all three values.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeLineRegisterResponse(
    val id: Int,
    val english_text: String,
    val has_feedback: Boolean
)
