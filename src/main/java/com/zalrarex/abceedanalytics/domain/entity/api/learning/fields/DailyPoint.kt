/*
 * Pairs a date with a point count; either may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learning.fields

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class DailyPoint(
    @Contextual val date:   Date?,
    val points: Int?
)
