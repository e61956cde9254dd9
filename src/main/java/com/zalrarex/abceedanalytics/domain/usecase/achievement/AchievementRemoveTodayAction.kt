/*
 * A Flux action carrying a request UUID and no other payload.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

class AchievementRemoveTodayAction(val requestId: UUID) : FluxAction
