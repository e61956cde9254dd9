/*
 * Serializable grading request with answers and seconds spent; need_result_question_list defaults
 * to 1.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamGradingRequest(
        val need_result_question_list: Int = 1,
        var id_user: String,
        var id_task: String,
        var total_consumed_second: Int,
        var question_list: List<Answer>
) : Serializable
