package com.zalrarex.abceedanalytics.data.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionServerFrame
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionStreamResult
import kotlinx.coroutines.flow.StateFlow

/** Streaming transcription session contract. */
interface AudioTranscriptionStreamSession {
    val isTerminated: Boolean
    val partialSegments: StateFlow<List<TranscriptionServerFrame.Partial>>

    fun start()
    /**
     * The Boolean tells whether the chunk was accepted; a refused chunk is reported as false, not
     * thrown.
     */
    fun appendPcm(pcm: ByteArray): Boolean

    /** Called when recording stops. */
    fun notifyRecordingStopped()

    /** Waits for and returns the session result. */
    suspend fun awaitResult(): TranscriptionStreamResult
    fun cancel()
}
