/*
 * Lists fourteen explanation card kinds, grouped by the name prefixes Toeic, Eiken and General,
 * plus a few single topics.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail

enum class SubscriptionExplanationCard {
    ToeicBook,
    ToeicAiQuestion,
    ToeicMockTest,
    ToeicBeyond,
    EikenBook,
    EikenCorrection,
    EikenAiQuestion,
    EikenMockTest,
    EikenBeyond,
    MovieDrama,
    AiConversation,
    GeneralBook,
    GeneralCorrection,
    LiveStudy
}
