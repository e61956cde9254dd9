/*
 * Turns a preset's list of feature kinds into display rows for a plan detail screen.
 * makeFeatureList maps each SubscriptionPlanFeatureType in the preset to a localized label read
 * from string resources. Three kinds also need a count from the caller: Books, Movie and
 * LiveStudy. Every row it builds has isNew set to false, so FeatureListAdapter shows none of these
 * rows with its NEW label.
 */
package com.zalrarex.abceedanalytics.presentation.popup.subscription.detail

import android.content.Context
import com.zalrarex.abceedanalytics.R

object PlanUtils {
    /**
     * The result has the same length and order as preset.featureTypeList, including any
     * duplicates, and an empty preset list gives an empty result.
     */
    fun makeFeatureList(
        context: Context,
        preset: SubscriptionPlanContentPreset,
        numberOfVideos: Int,
        numberOfBooks: Int,
        weeklyLiveLectureCount: Int
    ): List<SubscriptionPlanFeature>{
        return preset.featureTypeList.map{
            // The when is used as an expression over an enum, so a constant added to
            // SubscriptionPlanFeatureType will not compile until it gets a branch here.
            when(it){
                SubscriptionPlanFeatureType.Books -> {
                    // The book count is formatted into the resource string with the default
                    // locale, so with numberOfBooks = 120 the resource's placeholder becomes 120.
                    SubscriptionPlanFeature(
                        String.format(context.getString(R.string.item_my_book_list_text_number), numberOfBooks),
                        false
                    )
                }
                SubscriptionPlanFeatureType.Grading -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_english_grading), false)
                }
                SubscriptionPlanFeatureType.Recommend -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_recommend_word), false)
                }
                SubscriptionPlanFeatureType.MockExam -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_mock_test), false)
                }
                SubscriptionPlanFeatureType.LiveStudy -> {
                    // weeklyLiveLectureCount is used only in this branch, just as numberOfBooks is
                    // used only for Books.
                    SubscriptionPlanFeature(
                        String.format(context.getString(R.string.item_live_time), weeklyLiveLectureCount),
                        false
                    )
                }
                SubscriptionPlanFeatureType.AiCorrection -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_teacher_ai), false)
                }
                SubscriptionPlanFeatureType.Conversation -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_ai_conversation), false)
                }
                SubscriptionPlanFeatureType.Movie -> {
                    // numberOfVideos is used only here, and it is formatted into the movie label
                    // in the same way as the book count.
                    SubscriptionPlanFeature(String.format(context.getString(R.string.item_movie), numberOfVideos), false)
                }
                SubscriptionPlanFeatureType.News -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_news), false)
                }
                SubscriptionPlanFeatureType.MyWord -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_my_word), false)
                }
                SubscriptionPlanFeatureType.MyDict -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_my_dictionary), false)
                }
                SubscriptionPlanFeatureType.MyWordBulk -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_my_word_bulk), false)
                }
                SubscriptionPlanFeatureType.UnlimitedMyBook -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_my_book_unlimited), false)
                }
                SubscriptionPlanFeatureType.Analytics -> {
                    SubscriptionPlanFeature(context.getString(R.string.item_analytics), false)
                }
            }
        }
    }
}
