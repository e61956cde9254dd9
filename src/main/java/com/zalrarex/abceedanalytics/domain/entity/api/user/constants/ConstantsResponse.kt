/*
 * Deserializes the user constants payload, whose snake_case properties mirror the JSON keys, and
 * derives count properties that are rounded down.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user.constants

import kotlinx.serialization.Serializable

@Serializable
data class ConstantsResponse(
    val unlimited_book_count: Int,
    val unlimited_video_count: Int,
    val question_count: Int,
    val trial_days: Int,
    val weekly_live_lecture_count: Int,
    val english_skill_levels: List<EnglishSkillLevel>,
    val conversation_levels: List<ConversationLevel>,
    val conversation_categories: List<ConversationCategory>,
    val consecutive_learning_goals: List<Int>,
    val consecutive_learning_milestones: List<Int>,
    val standalone_free_talk_characters: List<StandaloneFreeTalkCharacter>,
) {
    // 書籍・動画は10単位、問題数は1000単位で切り捨てた値
    val truncatedBookCount: Int get() = (unlimited_book_count / 10) * 10
    /**
     * Integer division drops the remainder, so 1234 videos becomes 1230, and a negative count
     * truncates toward zero.
     */
    val truncatedVideoCount: Int get() = (unlimited_video_count / 10) * 10
    /**
     * For example, 45678 questions gives 45000, and any count below 1000 gives 0.
     */
    val truncatedQuestionCount: Int get() = (question_count / 1000) * 1000
}
