/*
 * Serializable weekly viewing summary: a total time plus its per-day entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Serializable

@Serializable
data class ThisWeekHistory(
    val total_time: Int,
    val daily: List<ThisWeekHistoryDaily>,
)
