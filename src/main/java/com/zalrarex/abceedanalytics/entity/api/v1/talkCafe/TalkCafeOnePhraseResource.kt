/*
 * Pairs English text with Japanese text as two non-null strings.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeOnePhraseResource(
    val english_text: String,
    val japanese_text: String
)
