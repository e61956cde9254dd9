/*
 * One candidate transcript with its per-word breakdown, where the transcript text may be null.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class TranscriptionAlternative(
    val transcript: String?,
    val words: List<TranscriptionWord>,
)
