/*
 * Ties a TranslationState to one line by its id, in the same shape as LineReaction and
 * LineFeedback.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.TranslationState

internal data class LineTranslation(
    val lineId: Int,
    val translation: TranslationState,
)
