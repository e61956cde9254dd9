/*
 * Request payload locating a book question by test id, part and question number.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class AudioTranscriptionSessionBookTarget(
    val id_test: String,
    val num_part: Int,
    val num_question: Int,
)
