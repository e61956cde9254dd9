/*
 * FluxAction carrying an englishSkillLevel and a daily study goal in minutes, both plain Ints.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateBooksOnboardingSettingAction(
    val englishSkillLevel: Int,
    val dailyStudyGoalMinute: Int,
) : FluxAction
