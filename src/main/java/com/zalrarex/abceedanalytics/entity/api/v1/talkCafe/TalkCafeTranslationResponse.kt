/*
 * Carries a translation result as a single Japanese text string.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.talkCafe

data class TalkCafeTranslationResponse(
    val japanese_text: String
)
