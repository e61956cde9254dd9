/*
 * FluxAction holding only a daily study goal in minutes, as an Int.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateDailyStudyGoalAction(
    val dailyStudyGoalMinute: Int,
) : FluxAction
