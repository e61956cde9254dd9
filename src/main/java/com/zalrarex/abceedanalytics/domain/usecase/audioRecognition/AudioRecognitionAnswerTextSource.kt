/*
 * Holds the resolved answer text and whether it counts as a transcript correction.
 */
package com.zalrarex.abceedanalytics.domain.usecase.audioRecognition

data class AudioRecognitionAnswerTextSource(
    val originalText: String,
    val correctionFromTranscript: Boolean,
)
