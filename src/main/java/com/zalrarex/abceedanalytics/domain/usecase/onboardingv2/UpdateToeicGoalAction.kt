/*
 * FluxAction bundling targetScore, nowScore and daily study goal minutes as three Int fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateToeicGoalAction(
    val targetScore: Int,
    val nowScore: Int,
    val dailyStudyGoalMinute: Int,
) : FluxAction
