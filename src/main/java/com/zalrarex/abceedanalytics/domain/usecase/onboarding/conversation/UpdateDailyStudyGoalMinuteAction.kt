/*
 * Flux action carrying the daily study goal as an Int, with no range check here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateDailyStudyGoalMinuteAction(val dailyStudyGoalMinute: Int) : FluxAction
