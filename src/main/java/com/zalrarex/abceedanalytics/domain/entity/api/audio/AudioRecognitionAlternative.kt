/*
 * Holds one candidate transcript with its confidence, which defaults to 1.0, and its per-word
 * details.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class AudioRecognitionAlternative(
    var confidence: Float = 1.0F,
    var transcript: String = "",
    var words: List<AudioRecognitionWord>
) : Serializable
