/*
 * Transcription outcome with its id, English text, feedback flag and per-task clear states.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class TranscribeResult(
    val id: Int,
    val englishText: String,
    val hasFeedback: Boolean,
    val tasks: List<TranscribeTaskState>,
)
