/*
 * Holds two constants, ClickGoSurvey and ClickSurveyNext, with no fields.
 */
package com.zalrarex.abceedanalytics.presentation.onbordingv2

/**
 * オンボーディング中のボタンタップをアクションログに記録する種類。
 */
enum class OnboardingActionLogType {
    ClickGoSurvey,
    ClickSurveyNext,
}
