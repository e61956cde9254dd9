/*
 * Holds a mock exam result as one serializable object: totals, pass rate, ratings, per-question
 * results and per-part scores. The outer class and every nested class implement Serializable, so
 * the whole graph can be serialized together. Two helpers turn pass_rate into a whole percent and
 * a letter grade. Several score fields and content_status_list are var, so they can be changed
 * after construction.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import com.zalrarex.abceedanalytics.domain.entity.api.book.contents.overview.BooksContentsQuestion
import com.zalrarex.abceedanalytics.domain.entity.api.book.status.BookContentStatusResponse
import com.zalrarex.abceedanalytics.domain.entity.api.user.UserRatingResponse
import com.zalrarex.abceedanalytics.domain.value.TopTabType
import java.io.Serializable

data class MockExamResultResponse(
    val id_tab: String,
    val tab_type: TopTabType,
    val is_listening_exist: Boolean,
    val is_reading_exist: Boolean,
    var total_score_estimated: Int,
    var total_score_reading: Int,
    var total_score_listening: Int,
    var total_accuracy: Double,
    var full_score_reading: Int,
    var full_score_listening: Int,
    val pass_rate: Double,
    val group_info_list: List<GroupInfo>,
    val rating_list: List<Rating>,
    val result_list: List<Result>,
    val question_list: List<BooksContentsQuestion>,
    var content_status_list: List<BookContentStatusResponse>,
    val part_info_list: List<PartInfo>,
    val is_book_mock_exam: Boolean,
    val is_level_check: Boolean,
    val share_link: String?,
    val share_image_url: String?,
    val share_html_url: String?,
    val rating_response: UserRatingResponse?,
) : Serializable {

    data class GroupInfo(val title: String, val text: String) : Serializable

    data class Result(val num_question: Int, val is_correct: Boolean) : Serializable

    /**
     * consumed_second and estimated_second are nullable, so code reading them must handle a
     * missing value.
     */
    data class PartInfo(
        val score: Int,
        val full_score: Int,
        val title: String,
        val consumed_second: Int?,
        val estimated_second: Int?,
    ) : Serializable {

        /**
         * Computed on each read, so it has no field to lose in the serialized form. The ratio comes
         * from score and full_score, e.g. 45 of 60 gives 0.75. A full_score of 0 or less gives 0.0
         * instead of dividing by zero.
         */
        val accuracy: Double get() = if (full_score > 0) score / full_score.toDouble() else 0.0
    }


    data class Rating(
        var is_achieved: Boolean,
        var rank: String,
        var accuracy_estimated: Double,
        var target_rank: String,
        var title: String,
        var test_type: String?,
        var category_title: String,
        val category_num_sort: Int,
    ) : Serializable

    /**
     * Multiplies, then toInt truncates toward zero, so 0.456 gives 45, not 46.
     */
    fun passRatePercent() = (pass_rate * 100).toInt()

    /**
     * Bands are tested lowest first, and each upper bound is exclusive: 0.2 gives "D", 0.79 gives
     * "B". Negative values give "E".
     */
    fun passRateRank() = when {
        pass_rate < 0.2 -> "E"
        pass_rate < 0.4 -> "D"
        pass_rate < 0.6 -> "C"
        pass_rate < 0.8 -> "B"
        // Any pass_rate of 1.0 or above falls through to "S".
        pass_rate < 1.0 -> "A"
        else -> "S"
    }
}
