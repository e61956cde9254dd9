package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionFallbackReason

/**
 * Observability sink for streaming fallback decisions.
 */
interface TranscriptionFallbackLogger {
    /**
     * Logs a fallback event.
     *
     * @param reason Why streaming fell back.
     * @param httpStatusCode Optional HTTP status.
     */
    fun logFallback(reason: TranscriptionFallbackReason, httpStatusCode: Int?)
}
