package com.zalrarex.abceedanalytics.data.audio.transcription

/**
 * Transport limits and timing for the live transcription WebSocket.
 */
object TranscriptionStreamSpec {
    /** Query parameter name carrying the session ticket. */
    const val TICKET_QUERY_NAME = "ticket"
    /** Per-WebSocket-frame PCM binary cap. */
    const val MAX_BINARY_FRAME_BYTES = 6_400
    /** Bound on bytes queued in the socket. */
    const val MAX_QUEUED_BYTES = 262_144L
    /** Bound on total pending PCM bytes. */
    const val MAX_PENDING_PCM_BYTES = 4L * 1_024 * 1_024
    /** Normal WebSocket close code. */
    const val CLOSE_CODE_NORMAL = 1_000
    /** Control message announcing the end of the capture. */
    const val TEXT_FRAME_STOP = """{"type":"stop"}"""
    /** Keepalive reply to a server ping. */
    const val TEXT_FRAME_PONG = """{"type":"pong"}"""
    /** Longest silence allowed between inbound frames. */
    const val INBOUND_FRAME_TIMEOUT_MS = 30_000L
    /** Budget for creating the grading session. */
    const val SESSION_CREATE_TIMEOUT_MS = 3_000L
    /** Budget for opening the WebSocket itself. */
    const val CONNECT_TIMEOUT_MS = 5_000L
    /** Overall wait budget after the stop is sent. */
    const val OVERALL_TIMEOUT_AFTER_STOP_MS = 60_000L
    /** Wait budget once the stream has completed. */
    const val COMPLETED_WAIT_TIMEOUT_MS = 15_000L
}
