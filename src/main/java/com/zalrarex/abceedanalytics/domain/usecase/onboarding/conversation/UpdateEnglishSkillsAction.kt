/*
 * Flux action carrying an English skill level as an Int, with no range check here.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboarding.conversation

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateEnglishSkillsAction(val englishSkillLevel: Int) : FluxAction
