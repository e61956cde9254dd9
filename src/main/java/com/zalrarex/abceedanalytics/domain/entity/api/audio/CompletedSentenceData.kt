/*
 * Holds a finished sentence's text, its timed words and a confidence that defaults to 0.0.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import com.zalrarex.abceedanalytics.domain.model.audioRecognition.WordTextWithTime

import java.io.Serializable

data class CompletedSentenceData(
    var text: String,
    var words: List<WordTextWithTime>,
    var confidence: Float = 0.0f
) : Serializable {

    /**
     * An empty word list gives 0.0, so the result is never null.
     */
    fun getStartTime(): Double = words.firstOrNull()?.startTime ?: 0.0

    /**
     * The first match wins when ids repeat, and null comes back when no word matches.
     */
    fun getWord(wordId: String) : WordTextWithTime? = words.find { it.wordId == wordId }
}
