/*
 * Tracks grading diagnostics across calls with three process-wide atomic counters. Each logStage
 * call reads the elapsed-realtime clock, opens a new attempt on SUBMIT_AWAIT_STARTED, bumps a
 * global sequence and turns the stage details into text without emitting them. A stage reported
 * before any submit start reads ordinal 0 and origin 0.
 */
package com.zalrarex.abceedanalytics.domain.diagnostics

import android.os.SystemClock

import com.zalrarex.abceedanalytics.domain.model.generateQuestion.AiCorrectionQuestionType
import com.zalrarex.abceedanalytics.entity.api.generateQuestion.response.AICorrectionAnswerResource

import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

object LogcatAiCorrectionGradingDiagnosticsLogger : AiCorrectionGradingDiagnosticsLogger {
    const val TAG = "AiCorrectionGradingDiag"
    /**
     * Counts submit attempts; the first SUBMIT_AWAIT_STARTED makes it 1.
     */
    private val attemptOrdinal = AtomicInteger(0)
    private val attemptStartElapsedMs = AtomicLong(0L)
    /**
     * Incremented on every stage and never reset, so it orders all events in the process.
     */
    private val sequence = AtomicInteger(0)

    override fun logStage(
        stage: AiCorrectionGradingStage,
        questionType: AiCorrectionQuestionType?,
        outcome: AiCorrectionGradingOutcome?,
        answerStatus: AICorrectionAnswerResource.Status?,
    ) {
        val nowMs = SystemClock.elapsedRealtime()
        // A new submit attempt starts its own ordinal and elapsed-time origin
        if (stage == AiCorrectionGradingStage.SUBMIT_AWAIT_STARTED) {
            attemptOrdinal.incrementAndGet()
            attemptStartElapsedMs.set(nowMs)
        }

        attemptStartElapsedMs.get()
        attemptOrdinal.get()
        sequence.incrementAndGet()
        Objects.toString(stage)
        Objects.toString(questionType)
        Objects.toString(outcome)
        Objects.toString(answerStatus)
    }
}
