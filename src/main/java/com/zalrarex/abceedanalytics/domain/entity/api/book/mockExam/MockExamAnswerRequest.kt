/*
 * Serializable request with a user's answers for a task, the total seconds spent and a reading-end
 * flag.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class MockExamAnswerRequest(
        val id_user: String,
        var id_task: String,
        var total_consumed_second: Int,
        var question_list: List<Answer>,
        val is_reading_end: Boolean
) : Serializable
