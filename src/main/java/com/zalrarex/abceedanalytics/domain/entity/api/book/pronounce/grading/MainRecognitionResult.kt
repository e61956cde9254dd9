/*
 * Converts a CompletedSentenceData into a grading result, keeping its confidence and text and
 * rebuilding each word as a PronounceGradingWord.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading

import com.zalrarex.abceedanalytics.domain.entity.api.audio.CompletedSentenceData

data class MainRecognitionResult(
    val confidence: Float,
    val words: List<PronounceGradingWord>,
    val text: String
) {
    constructor(data: CompletedSentenceData): this(
        confidence = data.confidence,
        words = data.words.map {
            PronounceGradingWord(
                wordId = it.wordId,
                confidence = it.confidence,
                startTime = it.startTime.toFloat(),
                endTime = it.endTime.toFloat(),
                text = it.text
            )
        },
        text = data.text
    )
}
