/*
 * Serializable top-level response wrapping one achievement resource, which may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.achievement

import kotlinx.serialization.Serializable

@Serializable
data class AchievementResponse(
    val achievement: AchievementResource?,
)
