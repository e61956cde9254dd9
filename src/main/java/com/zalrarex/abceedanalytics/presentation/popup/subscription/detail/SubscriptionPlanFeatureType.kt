/*
 * Enumerates the fourteen plan feature kinds, and PlanUtils.makeFeatureList maps each one to a
 * label.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail

enum class SubscriptionPlanFeatureType {
    Books, Grading, Recommend, MockExam, LiveStudy,
    AiCorrection, Conversation,
    Movie, News, MyWord, MyDict, MyWordBulk, UnlimitedMyBook,
    Analytics
}
