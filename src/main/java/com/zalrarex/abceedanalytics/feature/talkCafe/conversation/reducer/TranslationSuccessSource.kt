/*
 * Pairs a line's server id with its translated Japanese text.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.conversation.reducer

internal data class TranslationSuccessSource(
    val lineId: Int,
    val japaneseText: String,
)
