/*
 * Describes one submitted writing record and its correction state, evaluation, feedback, scores
 * and start time, where only `start_at` lacks a default.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.writing.recognition

import com.zalrarex.abceedanalytics.utils.extension.empty
import com.squareup.moshi.Json
import java.io.Serializable
import java.util.Date

data class BookRecognitionRecord(
    val id_record: String = String.empty,
    val correction_state: CorrectionState? = null,
    val evaluation: String? = null,
    val feedback: String? = null,
    val is_achieved: Boolean? = null,
    val rewrite_source_id_record:String? = null,
    val word_count: Int = 0,
    val submit: Boolean = false,
    val start_at: Date,
    val score: Float? = null,
    val max_score: Int? = null
): Serializable {
    @kotlinx.serialization.Serializable
    enum class CorrectionState {
        @Json(name = "processing")
        Processing,
        @Json(name = "completed")
        Completed,
        @Json(name = "error")
        Error
    }
}
