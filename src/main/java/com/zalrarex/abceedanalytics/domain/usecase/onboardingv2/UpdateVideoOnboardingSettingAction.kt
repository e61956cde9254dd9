/*
 * Flux action carrying chosen favorite genre keys, an English skill level and daily study goal
 * minutes.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateVideoOnboardingSettingAction(
    val favoriteGenreKeys: List<String>,
    val englishSkillLevel: Int,
    val dailyStudyGoalMinute: Int,
) : FluxAction
