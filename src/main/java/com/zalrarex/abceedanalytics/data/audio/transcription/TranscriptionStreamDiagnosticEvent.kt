/*
 * Names diagnostic events of the stream: connection, stop sending, send failures and terminal
 * outcome.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

enum class TranscriptionStreamDiagnosticEvent {
    STREAM_CONNECTED,
    STOP_SENT,
    STOP_SEND_FAILED,
    SEND_FAILED,
    TERMINAL_COMPLETED,
    TERMINAL_FALLBACK
}
