/*
 * Pairs an English phrase with its Japanese text.
 */
package com.zalrarex.abceedanalytics.domain.model.talkCafe

data class TalkCafeOnePhrase(
    val englishText: String,
    val japaneseText: String,
)
