/*
 * A Flux action carrying the request UUID for a constants request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

class AchievementGetConstantsAction(val requestId: UUID) : FluxAction
