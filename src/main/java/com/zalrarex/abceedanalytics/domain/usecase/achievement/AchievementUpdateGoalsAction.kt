/*
 * A Flux action carrying a request UUID and a count of days for goals.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

class AchievementUpdateGoalsAction(
    val requestId: UUID,
    val days: Int
) : FluxAction
