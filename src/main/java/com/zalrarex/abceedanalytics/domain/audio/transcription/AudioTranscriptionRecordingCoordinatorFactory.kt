/*
 * Builds AudioTranscriptionRecordingCoordinator instances that share one session factory and
 * diagnostics logger, while each call supplies its own target lookup.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSessionFactory
import com.zalrarex.abceedanalytics.data.audio.transcription.TranscriptionDiagnosticsLogger

class AudioTranscriptionRecordingCoordinatorFactory(
    private val sessionFactory: AudioTranscriptionStreamSessionFactory,
    private val diagnosticsLogger: TranscriptionDiagnosticsLogger
) {
    fun create(targetProvider: () -> AudioTranscriptionRecordingTarget?): AudioTranscriptionRecordingCoordinator =
        AudioTranscriptionRecordingCoordinator(
            sessionProvider = sessionFactory::create,
            targetProvider = targetProvider,
            diagnosticsLogger = diagnosticsLogger
        )
}
