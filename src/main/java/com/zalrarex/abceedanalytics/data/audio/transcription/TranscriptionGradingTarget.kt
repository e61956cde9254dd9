package com.zalrarex.abceedanalytics.data.audio.transcription

/**
 * The question and task a transcription is graded against.
 */
data class TranscriptionGradingTarget(
    val idTest: String,
    val numPart: Int,
    val numQuestion: Int,
    val idTask: String?
)
