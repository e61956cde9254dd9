/*
 * Serializable payload holding one LocalDate; encoding throws unless a contextual LocalDate
 * serializer is registered.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.LocalDate

@Serializable
data class LearningRecordsRequest(
    @Contextual
    val date: LocalDate,
)
