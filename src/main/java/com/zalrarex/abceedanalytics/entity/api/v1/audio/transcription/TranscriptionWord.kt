/*
 * One transcribed word with its timing in seconds, accuracy score and error type; only errorType
 * is non-null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class TranscriptionWord(
    val word: String?,
    val startTimeSeconds: Double?,
    val endTimeSeconds: Double?,
    val accuracyScore: Double?,
    val errorType: TranscriptionWordErrorType,
)
