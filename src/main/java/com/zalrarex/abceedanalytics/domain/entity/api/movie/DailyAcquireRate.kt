/*
 * Serializable record pairing a date with an integer acquire rate.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DailyAcquireRate(
    @Contextual
    val date: Date,
    val acquire_rate: Int
)
