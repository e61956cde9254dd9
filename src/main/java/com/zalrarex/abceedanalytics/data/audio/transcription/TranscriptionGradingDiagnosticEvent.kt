package com.zalrarex.abceedanalytics.data.audio.transcription

/** Diagnostic events during pronunciation grading. */
enum class TranscriptionGradingDiagnosticEvent {
    /**
     * The two outcomes tell whether a grading session ID was used or omitted.
     */
    GRADING_SESSION_ID_USED,
    GRADING_SESSION_ID_OMITTED,
}
