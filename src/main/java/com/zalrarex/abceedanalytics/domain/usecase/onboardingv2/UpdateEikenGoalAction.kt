/*
 * FluxAction pairing a String idTab with a daily study goal in minutes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateEikenGoalAction(
    val idTab: String,
    val dailyStudyGoalMinute: Int,
) : FluxAction
