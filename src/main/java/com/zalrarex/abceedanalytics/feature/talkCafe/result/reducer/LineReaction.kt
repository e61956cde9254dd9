/*
 * Ties a reaction to one line by its id. A null reaction clears the stored one.
 */
package com.zalrarex.abceedanalytics.feature.talkCafe.result.reducer

import com.zalrarex.abceedanalytics.domain.model.talkCafe.TalkCafeLineReaction

internal data class LineReaction(
    val lineId: Int,
    val reaction: TalkCafeLineReaction?,
)
