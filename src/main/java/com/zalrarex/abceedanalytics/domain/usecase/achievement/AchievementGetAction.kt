/*
 * A Flux action whose only payload is the UUID that tags one achievement request.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.util.UUID

class AchievementGetAction(val requestId: UUID) : FluxAction
