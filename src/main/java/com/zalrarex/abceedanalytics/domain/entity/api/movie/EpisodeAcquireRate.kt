/*
 * Holds one test id with its daily acquire rates and a single integer comparison value.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

data class EpisodeAcquireRate(
    val id_test: String,
    val acquire_rates: List<DailyAcquireRate>,
    val acquire_rate_comparation: Int
)
