/*
 * One serializable day entry; the Date needs a contextual serializer supplied at runtime.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.movie

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class ThisWeekHistoryDaily(
    @Contextual
    val date: Date,
    val time: Int,
)
