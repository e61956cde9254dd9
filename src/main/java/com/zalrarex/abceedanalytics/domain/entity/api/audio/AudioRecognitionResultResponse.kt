/*
 * Holds a parsed audio-recognition response: recognition results, pronunciation score, word edits,
 * task info and a list of submitted records, each with its own correction state and scoring. Every
 * field is nullable, so consumers must handle absent data. The enum's @Json names tie JSON strings
 * to correction states.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable
import java.util.Date
import com.squareup.moshi.Json

/**
 * pronounce_score and is_pronounce_correct have no defaults, so Kotlin callers must pass them,
 * even as null. result, sound_file_path and edit_list are var, so they are the only fields that
 * can be reassigned after construction.
 */
data class AudioRecognitionResultResponse(
    var result: List<AudioRecognitionResult>? = null,
    var sound_file_path : String? = null,
    val pronounce_score: Double?,
    val is_pronounce_correct: Boolean?,
    var edit_list: List<WordEdit>? = null,
    val record_list : List<Record>? = null,
    val id_record: String? = null,
    val base_text: String? = null,
    val task_info: AudioRecognitionTaskInfo? = null,
    val is_answer_exist: Boolean? = null,
    val question_image_name: String? = null,
    val paragraph_ja: String? = null,
    val correction_state: Record.CorrectionState? = null,
    val evaluation: String? = null,
    val feedback: String? = null,
    val is_achieved: Boolean? = null,
    val score: Float? = null,
    val max_score: Int? = null
) : Serializable {
    /**
     * The outer class's correction_state field reuses this class's CorrectionState type, so both
     * parse the same three strings.
     */
    data class Record(
        val id_record: String? = null,
        val correction_state: CorrectionState? = null,
        val evaluation: String? = null,
        val feedback: String? = null,
        val is_achieved: Boolean? = null,
        val rewrite_source_id_record: String? = null,
        val word_count: Int? = null,
        val submit: Boolean? = null,
        val start_at: Date? = null,
        val score: Float? = null,
        val max_score: Int? = null,
        val base_text : String? = null,
        val edit_list: List<WordEdit>? = null,
        val result: List<AudioRecognitionResult>? = null
    ) : Serializable {

        enum class CorrectionState(val value: String) { @Json(name = "processing") Processing("processing"), @Json(name = "completed")Completed("completed"), @Json(name = "error")Error("error")}
    }
}
