/*
 * Wraps one type string; @Serializable makes kotlinx.serialization generate its serializer.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import kotlinx.serialization.Serializable

@Serializable
data class ConsecutiveWidgetSizeData(
    val type: String
)
