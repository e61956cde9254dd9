/*
 * Holds per-movie learning data decoded with kotlinx.serialization, plus a helper that scales the
 * stored playback position.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class MovieLearning(
    val favorite: Boolean,
    val this_week_history: ThisWeekHistory,
    val last_week_total_time: Int,
    val last_position: Float,
    val acquired_ratio: Double,
    val compared_last_week: Int,
    val total_question_count: Int,
) {
    fun lastPositionMs(): Long {
        // Multiplies by 1000 and truncates toward zero, so 12.3456 gives 12345.
        return (last_position * 1000).toLong()
    }
}
