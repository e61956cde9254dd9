/*
 * Holds a book's identifier, name and learning minutes as mutable fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

data class BooksLearningMinutes(
	var id_book: String,
	var name: String,
	var learning_minutes: Int
)
