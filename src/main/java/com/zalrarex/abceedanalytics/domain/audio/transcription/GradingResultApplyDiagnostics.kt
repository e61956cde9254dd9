/*
 * Logs a diagnostics event when a grading result has been applied to at least one sentence.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsFingerprint
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionGradingTarget

class GradingResultApplyDiagnostics(
    private val logger: TranscriptionDiagnosticsLogger
) {
    fun onResultApplied(applied: AppliedGradingResult?) {
        // Null results and counts of zero or less are dropped, e.g. a count of 0 logs nothing.
        if (applied == null || applied.appliedSentenceCount <= 0) {
            return
        }
        logger.logResultApplied(
            recordFingerprint = TranscriptionDiagnosticsFingerprint.of(
                applied.idRecord
            ),
            target = TranscriptionGradingTarget(
                idTest = applied.idTest,
                numPart = applied.numPart,
                numQuestion = applied.numQuestion,
                null
            ),
            appliedSentenceCount = applied.appliedSentenceCount
        )
    }
}
