/*
 * Lists the actions an onboarding page can carry, from selection steps to navigation targets.
 * OnboardingPageItems assigns them, and its final pages pair a Goto action on the wrapper with a
 * different action on their last sub-page.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

enum class OnboardingProcessAction {
    Default,
    NotificationPopAction,
    SelectReferralAction,
    SelectLearningFieldAction,
    SelectFavoriteMovieAction,
    SelectConversationCategoryAction,
    SelectConversationCurrentLevelAction,
    SelectDailyStudyTimeAction,
    SelectConversationGenderAction,
    SelectEikenGradeAction,
    SelectToeicScoreAction,
    InputConversationNameAction,
    FinishToeicEikenAction,
    GotoConversationLevelTestAction,
    GotoFreeTalkLearningStartAction,
    GotoToeicEikenLevelTestAction,
    GotoVideoLevelTestAction,
    SkipRecommendTest,
    FinishRecommendTest,
    GotoHomeAction,
    GotoFreeTalkHomeAction,
    GotoSelectConversationScenario,
    SelectConversationLearningStyleAction,
    GotoSelectOnboardingVideo,
}
