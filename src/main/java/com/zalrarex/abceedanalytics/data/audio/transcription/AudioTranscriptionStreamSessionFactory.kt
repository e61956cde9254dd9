/*
 * Builds streaming transcription sessions by joining the per-call type, target, coroutine scope
 * and run id with the repository, WebSocket factory, frame parser and diagnostics logger this
 * factory holds. Every session it creates shares those collaborators.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import kotlinx.coroutines.CoroutineScope

/**
 * Creates [AudioTranscriptionStreamSession] from runtime dependencies.
 */
class AudioTranscriptionStreamSessionFactory(
    private val repository: AudioTranscriptionSessionRepository,
    private val webSocketFactory: TranscriptionWebSocketFactory,
    private val frameParser: TranscriptionFrameParser,
    private val diagnosticsLogger: TranscriptionDiagnosticsLogger,
) {
    /**
     * Each call returns a new AudioTranscriptionStreamSessionImpl. runId defaults to NO_RUN_ID (0)
     * when the caller does not tie the session to a diagnostics run.
     */
    fun create(
        transcriptionType: TranscriptionType,
        target: TranscriptionTarget,
        scope: CoroutineScope,
        runId: Int = TranscriptionDiagnosticsLogger.NO_RUN_ID,
    ): AudioTranscriptionStreamSession =
        AudioTranscriptionStreamSessionImpl(
            transcriptionType = transcriptionType,
            target = target,
            repository = repository,
            webSocketFactory = webSocketFactory,
            frameParser = frameParser,
            scope = scope,
            diagnosticsLogger = diagnosticsLogger,
            runId = runId,
        )
}
