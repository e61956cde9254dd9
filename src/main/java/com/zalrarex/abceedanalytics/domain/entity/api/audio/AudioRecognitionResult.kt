/*
 * Groups the candidate transcripts for one recognized segment under an overall confidence that
 * defaults to 1.0.
 */
package com.zalrarex.abceedanalytics.domain.entity.api.audio

import java.io.Serializable

data class AudioRecognitionResult(
    var confidence: Float = 1.0F,
    var alternatives: List<AudioRecognitionAlternative>
) : Serializable
