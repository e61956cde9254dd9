/*
 * Holds one serializable learning summary, combining weekly time figures with a list of
 * per-episode playback entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class DramaLearning(
    val favorite: Boolean,
    val this_week_history: ThisWeekHistory,
    val last_week_total_time: Int,
    val episodes: List<DramaLearningEpisode>,
){
}
