/*
 * Writes streaming fallback reasons as a warning through logWarn, adding the HTTP status only when
 * one is given.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionFallbackReason
import com.zalrarex.abceedanalytics.utils.extension.logWarn

/** Fallback logger that writes diagnostics via the app logger. */
object DefaultTranscriptionFallbackLogger : TranscriptionFallbackLogger {
    override fun logFallback(reason: TranscriptionFallbackReason, httpStatusCode: Int?) {
        // With a null status the message ends at the reason; with 503 it ends in " status=503".
        val statusSuffix = if (httpStatusCode == null) "" else " status=$httpStatusCode"
        logWarn("transcription streaming fallback: $reason$statusSuffix", false)
    }
}
