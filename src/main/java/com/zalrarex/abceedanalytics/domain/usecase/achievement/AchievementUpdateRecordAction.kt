/*
 * A Flux action carrying a request UUID and a LocalDate, held in the field named data.
 */
package com.zalrarex.abceedanalytics.domain.usecase.achievement

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction
import java.time.LocalDate
import java.util.UUID

class AchievementUpdateRecordAction(
    val requestId: UUID,
    val data: LocalDate
) : FluxAction
