/*
 * Serializable response that pairs a list of mock exams with score text, an optional sample and
 * the exam name. Each exam gives its question count, its estimated minutes and an optional error
 * score.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.mockExam

import java.io.Serializable

data class BookMockExamTextResponse(
        val mock_exam_list: List<Exam>,
        val error_score_text: String,
        val error_score_sample: String?,
        val name_mock_exam: String
) : Serializable {
        data class Exam(
                val amount_question: Int,
                val estimate_consume_minutes: Int,
                val estimate_error_score: Int?
        ) : Serializable
}
