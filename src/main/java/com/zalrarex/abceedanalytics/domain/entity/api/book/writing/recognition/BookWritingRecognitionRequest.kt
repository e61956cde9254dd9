/*
 * Request payload for a written answer, where only id_test and answer are non-null and every other
 * field may be null.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

data class BookWritingRecognitionRequest(
    val id_record: String?,
    val id_task: String?,
    val id_test: String,
    val num_part: Int?,
    val num_question: Int?,
    val rewrite_source_id_record: String?,
    val answer: String
)
