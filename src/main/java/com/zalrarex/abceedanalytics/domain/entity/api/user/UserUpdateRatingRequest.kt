/*
 * Builds the request body for updating a user's rating from stored question statuses and practice
 * settings. The companion factory getObject converts domain values (Boolean flags, a Difficulty, a
 * ContentsTestType and ContentsQuestionStatus records) into the flat Int and String fields of this
 * Serializable data class.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.user

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.review.RequestCategory
import com.zalrarex.abceedanalytics.domain.entity.api.common.ContentQuestionStatusRequest
import com.zalrarex.abceedanalytics.domain.entity.realm.ContentsQuestionStatus
import com.zalrarex.abceedanalytics.domain.value.ContentsTestType
import java.io.Serializable

data class UserUpdateRatingRequest(
    var id_user: String?,
    var content_question_status_list: List<ContentQuestionStatusRequest> = listOf(),
    var need_next: Int = 0,
    var next_type: String?,
    var next_tag: String?,
    var is_confirm_test: Int = 0,
    var now_score: Int = 0,
    var target_score: Int = 0,
    var start_level: Int = 0,
    var is_recommend: Int = 0,
    var target_id_book: String?,
    var id_tab: String?,
    var tab_type: String?,
    var confirm_id_record: String?,
    var version_code: String = "2.1.78",
    var difficulty: Int,
    var category_list: List<RequestCategory>,
    val allow_original_word: Boolean = true,
    val training_test_type: String?,
    val training_tag: TrainingTag?,
) : Serializable {
    companion object {
        /**
         * The factory does the conversions below so callers can pass domain types. It never passes
         * version_code or allow_original_word, so every object built here keeps their defaults.
         */
        fun getObject(
            id_user: String,
            content_question_status_list: List<ContentsQuestionStatus>,
            need_next: Boolean,
            next_type: String?,
            next_tag: String?,
            is_confirm_test: Int,
            now_score: Int,
            target_score: Int,
            start_level: Int,
            is_recommend: Boolean,
            target_id_book: String?,
            id_tab: String?,
            tab_type: String?,
            confirm_id_record: String?,
            difficulty: Difficulty = Difficulty.Normal,
            category_list: List<RequestCategory> = listOf(),
            trainingTestType: ContentsTestType?,
            trainingTag: TrainingTag?
        ): UserUpdateRatingRequest {
            return UserUpdateRatingRequest(
                id_user = id_user,
                content_question_status_list = content_question_status_list.map {
                    // Each stored question status is wrapped one-to-one, so the list keeps its
                    // order and size, and an empty input gives an empty list.
                    ContentQuestionStatusRequest(
                        it
                    )
                },
                need_next = if (need_next) 1 else 0,
                next_type = next_type,
                next_tag = next_tag,
                is_confirm_test = is_confirm_test,
                now_score = now_score,
                target_score = target_score,
                start_level = start_level,
                is_recommend = if (is_recommend) 1 else 0,
                target_id_book = target_id_book,
                id_tab = id_tab,
                tab_type = tab_type,
                confirm_id_record = confirm_id_record,
                difficulty = difficulty.value,
                category_list = category_list,
                training_test_type = trainingTestType?.rawValue,
                training_tag = trainingTag
            )
        }
    }
}
