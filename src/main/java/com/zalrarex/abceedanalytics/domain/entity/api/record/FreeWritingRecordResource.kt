/*
 * Holds one record's fields as an immutable data class that kotlinx.serialization maps to and from
 * JSON, using each snake_case property name as its key.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.record

import com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition.BookRecognitionRecord
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Because end_at is marked Contextual, the Json instance must register a Date serializer in its
 * SerializersModule, or encoding and decoding this class fail at runtime.
 */
@Serializable
data class FreeWritingRecordResource (
    val rewrite_source_id_record: String?,
    val word_count: Int,
    val correction_state: BookRecognitionRecord.CorrectionState?,
    val evaluation: String?,
    val is_achieved: Boolean?,
    val submit: Boolean,
    @Contextual
    val end_at: Date,
    val id_record: String,
    val contents_type: String,
    val contents_type_short_display_text: String,
    val score: Int,
    val full_score: Int,
    val id_book: String,
    val id_task: String,
    val id_user: String,
    val top_text: String,
    val middle_text: String,
    val name_book: String,
    val name_solve_type: String
)
