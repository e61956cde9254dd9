/*
 * Holds a book's identifier, name and learning question count as mutable fields.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

data class BooksQuestionCount(
	var id_book: String,
	var learning_question_count: Int,
	var name: String
)
