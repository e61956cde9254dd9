/*
 * Pairs a ConstantsResponse with a request UUID, so a reply can be matched to the action that
 * asked for it.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse
import java.util.UUID

data class AchievementConstantsResponse(
    val requestId: UUID,
    val constants: ConstantsResponse
)
