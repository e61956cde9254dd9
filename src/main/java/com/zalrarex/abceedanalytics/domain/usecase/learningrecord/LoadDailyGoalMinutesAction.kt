package com.zalrarex.abceedanalytics.domain.usecase.learningrecord

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

/**
 * Has no fields, so one shared instance serves as this request.
 */
object LoadDailyGoalMinutesAction : FluxAction
