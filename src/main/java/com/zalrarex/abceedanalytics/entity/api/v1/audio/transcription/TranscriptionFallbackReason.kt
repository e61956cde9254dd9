/*
 * Reasons a transcription run falls back, covering session creation, connecting, server messages,
 * timeouts, audio buffering and cancellation. Declaration order fixes each constant's ordinal, so
 * reordering changes any ordinal-based value.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

enum class TranscriptionFallbackReason {
    SESSION_CREATE_FAILED,
    SESSION_CREATE_UNAVAILABLE,
    SESSION_CREATE_TIMEOUT,
    SESSION_CREATE_TOO_LATE,
    SESSION_CREATE_INVALID_RESPONSE,
    CONNECT_TIMEOUT,
    CONNECT_FAILED,
    DISCONNECTED,
    INBOUND_FRAME_TIMEOUT,
    SERVER_ERROR,
    SERVER_DRAINING,
    COMPLETED_WAIT_TIMEOUT,
    OVERALL_TIMEOUT,
    COMPLETED_BEFORE_STOP,
    SESSION_ID_MISMATCH,
    PENDING_PCM_OVERFLOW,
    PCM_DROPPED_AFTER_STOP,
    CANCELLED,
}
