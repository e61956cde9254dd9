/*
 * Sealed set of transcription server frame kinds, so a when over it must handle every case; only
 * Partial and Completed carry results.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

sealed interface TranscriptionServerFrame {
    data class Partial(
        val segment: Int,
        val isFinal: Boolean,
        val results: List<TranscriptionResult>,
    ) : TranscriptionServerFrame

    data class Completed(
        val sessionId: String?,
        val results: List<TranscriptionResult>,
        val pronunciationScore: TranscriptionPronunciationScore?,
    ) : TranscriptionServerFrame

    data object Draining : TranscriptionServerFrame

    data class Error(val code: String?) : TranscriptionServerFrame

    data object Ping : TranscriptionServerFrame

    /**
     * Carries no data, so every Unknown value is the same single instance.
     */
    data object Unknown : TranscriptionServerFrame
}
