/*
 * Describes one recognized word with its id, optional start and end time strings, a confidence
 * defaulting to 1.0 and optional colored ranges.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class AudioRecognitionWord(
    var word: String = "",
    var word_id: String = "",
    var startTime: String?,
    var endTime: String?,
    var confidence: Float = 1.0F,
    var colorRanges: List<ColorRange>?
) : Serializable
