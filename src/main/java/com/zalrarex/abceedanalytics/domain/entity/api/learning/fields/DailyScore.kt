/*
 * Pairs a date with listening and reading scores, each nullable; Date needs a runtime-registered
 * contextual serializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learning.fields

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class DailyScore(
    @Contextual val date:   Date?,
    val listening_score:Int?,
    val reading_score:  Int?
)
