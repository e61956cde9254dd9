/*
 * FluxAction carrying a scenario id and onboarding flag; equality compares both fields.
 */
package com.zalrarex.abceedanalytics.domain.usecase.conversation.lesson

import com.zalrarex.abceedanalytics.domain.usecase.FluxAction

data class UpdateSelectedScenarioFromLessonAction(
    val scenarioId: Int,
    val isFromOnboarding: Boolean
) : FluxAction
