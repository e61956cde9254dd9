/*
 * Bundles one recognition response: optional source identifiers and base text, plus edits, results
 * and records.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import java.io.Serializable

/**
 * The three lists have no defaults and must be given, while the other fields are nullable and
 * default to null.
 */
data class BookRecognitionResultResponse(
    val paragraph_sound_file_name: String? = null,
    val question_image_name: String? = null,
    val id_record: String? = null,
    val question_unique_key: String? = null,
    val base_text: String? = null,
    val edit_list: List<WordEdit>,
    val result: List<BookRecognitionResult>,
    val record_list: List<BookRecognitionRecord>,
    val task_info: BookRecognitionTaskInfo? = null
): Serializable
