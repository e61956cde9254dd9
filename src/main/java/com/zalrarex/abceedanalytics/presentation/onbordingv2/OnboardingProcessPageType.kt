/*
 * Lists the kinds of onboarding page; each OnboardingProcessPageItem carries one as its type,
 * alongside its concrete subclass.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

enum class OnboardingProcessPageType {
    PageSimpleMessage,

    PageMultipleMessage,

    PageSingleChoice,
    PageMultiChoice,
    PageReferralSource,
    PageConversationSelectGender,
    PageConversationInputName,
    PageDropDown,
    PageTestAmount,
    PageTestCheer,
    PageSignupWithMike,
    PageProTrials,
    PageConversationLearningStyle
}
