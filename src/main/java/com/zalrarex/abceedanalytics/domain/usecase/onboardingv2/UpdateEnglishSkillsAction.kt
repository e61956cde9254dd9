/*
 * FluxAction carrying one Int englishSkillLevel, and data-class equality compares just that value.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateEnglishSkillsAction(val englishSkillLevel: Int) : FluxAction
