/*
 * Tags each OnboardingProcessResult with the step it reports on; the books setting update handlers
 * in this package report under UpdateDailyStudyTimeResult.
 */
package com.zalrarex.abceedanalytics.domain.usecase.onboardingv2

enum class ResultType {
    CreateUserResult,
    LoadConstantsResult,
    PostConversationSettingResult,
    UpdateEnglishSkillsResult,
    UpdateDailyStudyTimeResult,
    UpdateToeicGoalResult,
    UpdateEikenGoalResult,
    StartProTrialResult,
    GetVideoOnboardingInfoResult,
    GetBooksOnboardingInfoResult,
    UpdateVideoGenresResult,
    SaveConversationLearningStyleResult,
}
