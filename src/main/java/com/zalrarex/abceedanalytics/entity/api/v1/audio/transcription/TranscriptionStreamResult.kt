/*
 * Outcome of a transcription stream: either Completed with results and a non-null session id, or
 * Fallback with a reason.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

sealed interface TranscriptionStreamResult {
    val transcriptionSessionId: String?

    data class Completed(
        override val transcriptionSessionId: String,
        val results: List<TranscriptionResult>,
        val pronunciationScore: TranscriptionPronunciationScore?,
    ) : TranscriptionStreamResult

    data class Fallback(val reason: TranscriptionFallbackReason) : TranscriptionStreamResult {
        /**
         * Fixed at null for every fallback.
         */
        override val transcriptionSessionId: String? = null
    }
}
