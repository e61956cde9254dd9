/*
 * Minimal line record: id, English text and whether feedback exists.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeRegisteredLine(
    val id: Int,
    val englishText: String,
    val hasFeedback: Boolean,
)
