/*
 * Lists the eighteen app features and turns each into a localized title string. The title method
 * needs both a Context for string resources and a ConstantsResponse, whose counts are placed into
 * three of the titles. The rest ignore the constants, but a caller must still pass them in.
 */
package com.zalrarex.abceedanalytics.domain.value

import android.content.Context
import com.zalrarex.abceedanalytics.R
import com.zalrarex.abceedanalytics.domain.entity.api.user.constants.ConstantsResponse

enum class Feature {
    FULL_AUDIO_ACCESS,
    PLAYBACK_CONTROL,
    AUTO_MARKING,
    STUDY_TIMER,
    UNLIMITED_MY_LIST,
    UNLIMITED_HISTORY,
    MY_VOCABULARY,
    REGISTERED_VOCABULARY,
    DICTIONARY,
    MOVIE_DRAMA_UNLIMITED,
    DAILY_PHRASE,
    AI_CONVERSATION_LESSON,
    MATERIAL_UNLIMITED,
    PROBLEM_RECOMMENDATION,
    SCORE_PREDICTION,
    ONLINE_MOCK_TEST,
    ENGLISH_NEWSPAPER,
    LIVE_LECTURES;

    /**
     * Each branch loads one string resource. For MOVIE_DRAMA_UNLIMITED, MATERIAL_UNLIMITED and
     * LIVE_LECTURES, a value from constants is passed as a format argument, so their resources
     * must hold a matching placeholder.
     */
    fun title(context: Context, constants: ConstantsResponse):String {
        return when (this) {
            FULL_AUDIO_ACCESS -> context.getString(R.string.feature_full_audio_access)
            PLAYBACK_CONTROL -> context.getString(R.string.feature_playback_control)
            AUTO_MARKING -> context.getString(R.string.feature_auto_marking)
            STUDY_TIMER -> context.getString(R.string.feature_study_timer)
            UNLIMITED_MY_LIST -> context.getString(R.string.feature_unlimited_my_list)
            UNLIMITED_HISTORY -> context.getString(R.string.feature_unlimited_history)
            MY_VOCABULARY -> context.getString(R.string.feature_my_vocabulary)
            REGISTERED_VOCABULARY -> context.getString(R.string.feature_registered_vocabulary)
            DICTIONARY -> context.getString(R.string.feature_dictionary)
            // The format argument is truncatedVideoCount, which is read from constants when the
            // title is built.
            MOVIE_DRAMA_UNLIMITED -> context.getString(R.string.feature_movie_drama_unlimited, constants.truncatedVideoCount)
            DAILY_PHRASE -> context.getString(R.string.feature_daily_phrase)
            AI_CONVERSATION_LESSON -> context.getString(R.string.feature_ai_conversation_lesson)
            // The format argument is unlimited_book_count.
            MATERIAL_UNLIMITED -> context.getString(R.string.feature_material_unlimited, constants.unlimited_book_count)
            PROBLEM_RECOMMENDATION -> context.getString(R.string.feature_problem_recommendation)
            SCORE_PREDICTION -> context.getString(R.string.feature_score_prediction)
            ONLINE_MOCK_TEST -> context.getString(R.string.feature_online_mock_test)
            ENGLISH_NEWSPAPER -> context.getString(R.string.feature_english_newspaper)
            // The format argument is weekly_live_lecture_count.
            LIVE_LECTURES -> context.getString(R.string.feature_live_lectures, constants.weekly_live_lecture_count)
        }
    }
}
