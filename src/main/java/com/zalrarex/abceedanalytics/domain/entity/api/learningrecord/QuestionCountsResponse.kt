/*
 * Carries question counts for a date range: a required total, an optional previous-term total and
 * name, plus per-book counts and per-date QuestionCountHistory entries.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import java.util.Date

data class QuestionCountsResponse (
    var books: List<BooksQuestionCount> = listOf(),
    var start_date: Date,
    var end_date: Date,
    var histories: List<QuestionCountHistory> = listOf(),
    var last_term_learning_question_count: Int? = null,
    var learning_question_count: Int,
    var name: String? = null,
)
