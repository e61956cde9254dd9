/*
 * Maps a page action's log type to the matching actionLogUseCase send call, suspending until that
 * call returns.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

internal suspend fun OnboardingProcessActivity.sendPageActionLog(action: SendActionLogPage) {
    when (action.actionLogType) {
        OnboardingActionLogType.ClickGoSurvey ->
            actionLogUseCase.sendOnboardingClickGoSurveyButtonActionLog()
        OnboardingActionLogType.ClickSurveyNext ->
            actionLogUseCase.sendOnboardingClickSurveyNextButtonActionLog()
        else -> {}
    }
}
