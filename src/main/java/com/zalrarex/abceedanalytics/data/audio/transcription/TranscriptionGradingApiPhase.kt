package com.zalrarex.abceedanalytics.data.audio.transcription

/** Phase of pronunciation-grading API work. */
enum class TranscriptionGradingApiPhase {
    /**
     * Phases are reported through logGrading alongside the grading event.
     */
    START,
    POLLING,
}
