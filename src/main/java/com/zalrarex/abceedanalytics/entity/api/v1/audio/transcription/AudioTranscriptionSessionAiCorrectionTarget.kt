/*
 * Request payload naming the question that an AI-correction transcription targets.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class AudioTranscriptionSessionAiCorrectionTarget(
    val question_id: Int,
)
