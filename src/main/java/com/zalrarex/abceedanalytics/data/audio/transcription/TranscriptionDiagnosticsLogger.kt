/*
 * Defines the diagnostics hooks a transcription run reports through. These cover run and stream
 * events with PCM byte counts, grading API events with fingerprints, and applied results. NONE is
 * a no-op implementation for callers that need no diagnostics.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionFallbackReason

/**
 * Correlated diagnostics for streaming transcription runs.
 */
interface TranscriptionDiagnosticsLogger {
    fun logRun(runId: Int, event: TranscriptionRunDiagnosticEvent, distributedPcmBytes: Long, droppedWithoutRunPcmBytes: Long)

    fun logStream(runId: Int, event: TranscriptionStreamDiagnosticEvent, counts: TranscriptionPcmByteCounts, reason: TranscriptionFallbackReason?)

    fun logGrading(phase: TranscriptionGradingApiPhase, event: TranscriptionGradingDiagnosticEvent, recordFingerprint: String?, sessionFingerprint: String?, target: TranscriptionGradingTarget?)

    fun logResultApplied(
        recordFingerprint: String?,
        target: TranscriptionGradingTarget,
        appliedSentenceCount: Int,
    )

    companion object {
        // Run id 0 marks a session not tied to any run; it is the default runId in
        // AudioTranscriptionStreamSessionFactory.create.
        const val NO_RUN_ID = 0

        // Every method body is empty, so passing NONE discards all events without needing null
        // checks.
        val NONE =
            object : TranscriptionDiagnosticsLogger {
                override fun logRun(runId: Int, event: TranscriptionRunDiagnosticEvent, distributedPcmBytes: Long, droppedWithoutRunPcmBytes: Long) {}

                override fun logStream(runId: Int, event: TranscriptionStreamDiagnosticEvent, counts: TranscriptionPcmByteCounts, reason: TranscriptionFallbackReason?) {}

                override fun logGrading(phase: TranscriptionGradingApiPhase, event: TranscriptionGradingDiagnosticEvent, recordFingerprint: String?, sessionFingerprint: String?, target: TranscriptionGradingTarget?) {}

                override fun logResultApplied(recordFingerprint: String?, target: TranscriptionGradingTarget, appliedSentenceCount: Int) {}
            }
    }
}
