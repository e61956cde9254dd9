/*
 * Describes one recognized word by id, confidence, start and end times, and text, the only mutable
 * field.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

data class PronounceGradingWord(
    val wordId: String,
    val confidence: Float,
    val startTime: Float,
    val endTime: Float,
    var text: String
)
