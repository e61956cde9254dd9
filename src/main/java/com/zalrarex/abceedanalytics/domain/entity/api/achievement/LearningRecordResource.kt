/*
 * Serializable date with a frozen flag; the Date field is encoded only through a contextual
 * serializer supplied at runtime.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class LearningRecordResource(
    @Contextual
    val date: Date,

    val is_frozen: Boolean
)
