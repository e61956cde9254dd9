/*
 * Maps a top tab or a learning field to one preset. from(LearningField) turns the field into a tab
 * through TopTabEnum.fromId and then uses the tab overload, so both paths share one mapping.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail

import com.zalrarex.abceedanalytics.domain.model.learning.fields.TopTabEnum
import com.zalrarex.abceedanalytics.domain.value.LearningField

/**
 * What the subscription screens present for a learning field: the explanation cards, in order,
 * and the features listed for the plan. Unknown or missing fields use [Toeic].
 */
enum class SubscriptionPlanContentPreset(
    val explanationCardList: List<SubscriptionExplanationCard>,
    val featureTypeList: List<SubscriptionPlanFeatureType>,
) {
    /**
     * Also the fallback for a null tab. It has four cards and ten features, and is the only preset
     * listing Analytics, News and MyDict.
     */
    Toeic(
        listOf(
            SubscriptionExplanationCard.ToeicBook,
            SubscriptionExplanationCard.ToeicAiQuestion,
            SubscriptionExplanationCard.ToeicMockTest,
            SubscriptionExplanationCard.ToeicBeyond,
        ),
        listOf(
            SubscriptionPlanFeatureType.Books,
            SubscriptionPlanFeatureType.Recommend,
            SubscriptionPlanFeatureType.MockExam,
            SubscriptionPlanFeatureType.Analytics,
            SubscriptionPlanFeatureType.Movie,
            SubscriptionPlanFeatureType.Conversation,
            SubscriptionPlanFeatureType.LiveStudy,
            SubscriptionPlanFeatureType.News,
            SubscriptionPlanFeatureType.MyWord,
            SubscriptionPlanFeatureType.MyDict,
        ),
    ),
    /**
     * Shared by all seven Eiken grade tabs, and the only preset with Grading.
     */
    Eiken(
        listOf(
            SubscriptionExplanationCard.EikenBook,
            SubscriptionExplanationCard.EikenCorrection,
            SubscriptionExplanationCard.EikenAiQuestion,
            SubscriptionExplanationCard.EikenMockTest,
            SubscriptionExplanationCard.EikenBeyond,
        ),
        listOf(
            SubscriptionPlanFeatureType.Books,
            SubscriptionPlanFeatureType.Grading,
            SubscriptionPlanFeatureType.AiCorrection,
            SubscriptionPlanFeatureType.Recommend,
            SubscriptionPlanFeatureType.MockExam,
            SubscriptionPlanFeatureType.Movie,
            SubscriptionPlanFeatureType.Conversation,
            SubscriptionPlanFeatureType.LiveStudy,
            SubscriptionPlanFeatureType.MyWord,
        ),
    ),
    /**
     * The only preset with MyWordBulk. Its cards match Conversation's, but with the drama card
     * first.
     */
    Video(
        listOf(
            SubscriptionExplanationCard.MovieDrama,
            SubscriptionExplanationCard.AiConversation,
            SubscriptionExplanationCard.LiveStudy,
        ),
        listOf(
            SubscriptionPlanFeatureType.Movie,
            SubscriptionPlanFeatureType.Conversation,
            SubscriptionPlanFeatureType.LiveStudy,
            SubscriptionPlanFeatureType.Books,
            SubscriptionPlanFeatureType.MyWord,
            SubscriptionPlanFeatureType.MyWordBulk,
        ),
    ),
    /**
     * Same three cards as Video, but AI conversation comes first, and the order of each list is
     * the order shown.
     */
    Conversation(
        listOf(
            SubscriptionExplanationCard.AiConversation,
            SubscriptionExplanationCard.MovieDrama,
            SubscriptionExplanationCard.LiveStudy,
        ),
        listOf(
            SubscriptionPlanFeatureType.Conversation,
            SubscriptionPlanFeatureType.AiCorrection,
            SubscriptionPlanFeatureType.Movie,
            SubscriptionPlanFeatureType.LiveStudy,
            SubscriptionPlanFeatureType.Books,
            SubscriptionPlanFeatureType.MyWord,
        ),
    ),
    /**
     * Used for TEACHING_MATERIAL, and the only preset with UnlimitedMyBook.
     */
    General(
        listOf(
            SubscriptionExplanationCard.GeneralBook,
            SubscriptionExplanationCard.GeneralCorrection,
            SubscriptionExplanationCard.MovieDrama,
            SubscriptionExplanationCard.LiveStudy,
        ),
        listOf(
            SubscriptionPlanFeatureType.Books,
            SubscriptionPlanFeatureType.UnlimitedMyBook,
            SubscriptionPlanFeatureType.AiCorrection,
            SubscriptionPlanFeatureType.Movie,
            SubscriptionPlanFeatureType.Conversation,
            SubscriptionPlanFeatureType.LiveStudy,
            SubscriptionPlanFeatureType.MyWord,
        ),
    ),
    ;

    companion object {
        /**
         * The when has no else, so it must cover every TopTabEnum entry, and a new entry fails to
         * compile until it is mapped here. For example, EIKEN_P2 gives Eiken and null gives Toeic.
         */
        fun from(tab: TopTabEnum?): SubscriptionPlanContentPreset = when (tab) {
            TopTabEnum.EIKEN_1, TopTabEnum.EIKEN_P1, TopTabEnum.EIKEN_2, TopTabEnum.EIKEN_P2,
            TopTabEnum.EIKEN_3, TopTabEnum.EIKEN_4, TopTabEnum.EIKEN_5 -> Eiken
            TopTabEnum.VIDEO -> Video
            TopTabEnum.CONVERSATION -> Conversation
            TopTabEnum.TEACHING_MATERIAL -> General
            TopTabEnum.TOEIC, null -> Toeic
        }

        /**
         * A null field skips the lookup, passes a null tab and ends at Toeic.
         */
        fun from(field: LearningField?): SubscriptionPlanContentPreset =
            from(field?.let { TopTabEnum.fromId(it) })
    }
}
