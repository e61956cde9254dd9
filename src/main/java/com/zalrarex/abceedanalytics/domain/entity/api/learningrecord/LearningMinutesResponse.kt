/*
 * Holds a learning-minutes total for a date range, with per-date histories and optional per-book
 * figures.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import java.util.Date

/**
 * books, last_term_learning_minutes and name default to null and can be left out.
 */
data class LearningMinutesResponse(
    var books: List<BooksLearningMinutes>? = null,
    var start_date: Date,
    var end_date: Date,
    var histories: List<LearningTimeHistory>,
    var last_term_learning_minutes: Int? = null,
	var learning_minutes: Int,
	var name: String? = null
)
