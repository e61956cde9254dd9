/*
 * Implements the transcription diagnostics callbacks for grading, stream, run and applied-result
 * events. Each callback reads fields from its arguments and turns some of them into strings, then
 * returns without keeping or emitting anything. The object holds only constants, so calls share no
 * state and need no particular order. A missing grading target, or a missing part or question
 * number, is replaced by NO_VALUE before it is converted.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingApiPhase
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingDiagnosticEvent
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingTarget
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionPcmByteCounts
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionRunDiagnosticEvent
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionStreamDiagnosticEvent
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionFallbackReason

import java.util.Objects

/** [TranscriptionDiagnosticsLogger] that only reads the diagnostic fields and writes no output. */
object LogcatTranscriptionDiagnosticsLogger : TranscriptionDiagnosticsLogger {

    const val TAG = "TranscriptionDiag"
    /**
     * Placeholder text used when a grading target, or its part or question number, is absent.
     */
    const val NO_VALUE = "none"
    const val NO_FINGERPRINT = "none"
    const val RESULT_APPLIED_EVENT = "RESULT_APPLIED_TO_VIEW"

    /**
     * Every read of target goes through a safe call, so a null target never throws here.
     */
    override fun logGrading(
        phase: TranscriptionGradingApiPhase,
        event: TranscriptionGradingDiagnosticEvent,
        recordFingerprint: String?,
        sessionFingerprint: String?,
        target: TranscriptionGradingTarget?,
    ) {
        target?.idTest
        // Typed as Any so the field's value and the String fallback can share one variable; a null
        // target or a null numPart both give "none".
        val numPart: Any = target?.numPart ?: NO_VALUE
        val numQuestion: Any = target?.numQuestion ?: NO_VALUE
        target?.idTask
        Objects.toString(phase)
        Objects.toString(event)
        numPart.toString()
        numQuestion.toString()
    }

    /**
     * Reads all five PCM byte counters and converts event and reason to text; a null reason
     * becomes "null" through Objects.toString.
     */
    override fun logStream(
        runId: Int,
        event: TranscriptionStreamDiagnosticEvent,
        counts: TranscriptionPcmByteCounts,
        reason: TranscriptionFallbackReason?,
    ) {
        counts.accepted
        counts.rejectedBeforeStop
        counts.rejectedAfterStop
        counts.sent
        counts.droppedAtStop
        Objects.toString(event)
        Objects.toString(reason)
    }

    override fun logRun(
        runId: Int,
        event: TranscriptionRunDiagnosticEvent,
        distributedPcmBytes: Long,
        droppedWithoutRunPcmBytes: Long,
    ) {
        Objects.toString(event)
    }

    /**
     * Here target is non-null, unlike in logGrading, so its identifiers are read directly with no
     * NO_VALUE fallback.
     */
    override fun logResultApplied(
        recordFingerprint: String?,
        target: TranscriptionGradingTarget,
        appliedSentenceCount: Int,
    ) {
        target.idTest
        target.numPart
        target.numQuestion
    }
}
