/*
 * Keeps the confidence and transcript of one speech recognition alternative.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

import com.zalrarex.abceedanalytics.speech.SpeechRecognitionAlternativeModel

data class AlternativeRecognitionResult(
    val confidence: Float,
    val transcript: String
) {
    /**
     * Copies both fields unchanged from a SpeechRecognitionAlternativeModel.
     */
    constructor(data: SpeechRecognitionAlternativeModel): this(
        confidence = data.confidence,
        transcript = data.transcript
    )
}
