/*
 * Holds a skippable segment given in seconds and derives millisecond positions from it.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.v1.movies

import kotlinx.serialization.Serializable

@Serializable
data class Skip(
    val type: SkipType,
    val start_position: Float,
    val end_position: Float
) {
    val startPositionMs get() = (start_position * 1000).toLong()
    val endPositionMs get() = (end_position * 1000).toLong()

    /**
     * The end millisecond is excluded: start 1.5, end 3.0 gives 1500..2999.
     */
    val skipMsRange get() = LongRange(startPositionMs, endPositionMs - 1)
}
