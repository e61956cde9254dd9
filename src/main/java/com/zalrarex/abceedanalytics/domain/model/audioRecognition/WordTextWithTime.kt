/*
 * Ties a word's text to start and end times in seconds, an id that defaults to a random UUID, and
 * color ranges. The speech-result constructor leaves confidence at 1.0 and color ranges empty.
 */
package com.zalrarex.abceedanalytics.domain.model.audioRecognition

import com.zalrarex.abceedanalytics.domain.entity.api.audio.ColorRange
import com.zalrarex.abceedanalytics.speech.SpeechAnalysisWordInfo
import java.util.UUID

data class WordTextWithTime(
    var text: String,
    val startTime: Double,
    val endTime: Double,
    val wordId: String = UUID.randomUUID().toString(),
    val confidence: Float = 1.0f,
    var colorRanges: List<ColorRange> = emptyList()
) {

    constructor(speechAnalysisWordInfo: SpeechAnalysisWordInfo) : this(
        text = speechAnalysisWordInfo.word,
        startTime = speechAnalysisWordInfo.startTimeSec.toDouble(),
        endTime = speechAnalysisWordInfo.endTimeSec.toDouble(),
        wordId = speechAnalysisWordInfo.wordId
    )

    /**
     * Only both times being exactly zero means there is no timing, so a word that starts at 0.0
     * and ends later still counts as positioned.
     */
    fun soundPositionIsEmpty(): Boolean = ((startTime == 0.0) && (endTime == 0.0))
}
