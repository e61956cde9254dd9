/*
 * Reports a request's outcome that carries no data: an AchievementResponseType and an optional
 * exception.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import java.util.UUID

data class AchievementOtherResponse(
    val requestId: UUID,
    val responseType: AchievementResponseType,
    val error: Exception?
)
