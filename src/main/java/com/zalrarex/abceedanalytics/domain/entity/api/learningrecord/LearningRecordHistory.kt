/*
 * Describes one learning record: its book, test and record identifiers, content type, date, and
 * score against full_score.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.learningrecord

import com.zalrarex.abceedanalytics.entity.api.book.all.ContentType
import java.util.Date

/**
 * Only question_number and contents_type default to null; every other field must be supplied.
 */
data class LearningRecordHistory(
	var content_type: ContentType,
	var contents: String,
	var date: Date,
	var full_score: Int,
	var id_book: String,
	var id_record: String,
	var id_test: String,
	var name: String,
	var question_number: String? = null,
	var score: Int,
	var contents_type: String? = null
)
