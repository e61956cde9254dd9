/*
 * Recognition output, held as a possibly empty list of candidate transcriptions.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

data class TranscriptionResult(
    val alternatives: List<TranscriptionAlternative>,
)
