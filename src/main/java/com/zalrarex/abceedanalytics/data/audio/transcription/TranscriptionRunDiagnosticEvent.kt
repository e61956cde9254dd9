/*
 * Names diagnostic events of a transcription run: lifecycle changes, file-route latching, and
 * whether a result was adopted or dropped as stale.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

enum class TranscriptionRunDiagnosticEvent {
    RUN_STARTED,
    RUN_START_SKIPPED,
    RUN_PAUSED,
    RUN_STOPPED,
    RUN_DISCARDED,
    RUN_FILE_REPLACED,
    RUN_RELEASED,
    RUN_FILE_ROUTE_LATCHED,
    RUN_START_SKIPPED_FILE_ROUTE,
    RESULT_ADOPTED,
    RESULT_DROPPED_STALE
}
