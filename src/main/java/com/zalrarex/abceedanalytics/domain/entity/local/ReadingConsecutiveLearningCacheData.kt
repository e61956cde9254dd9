/*
 * Serializable cache of one day's learning seconds; the nullable LocalDate is @Contextual, so the
 * serializer module must supply its serializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.local

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class ReadingConsecutiveLearningCacheData(
    @Contextual
    val learningDate: LocalDate?,
    val learningSeconds: Int,
    val isSubmitted: Boolean = false,
    val lastFreezeItemQuantity: Int = 0
)
