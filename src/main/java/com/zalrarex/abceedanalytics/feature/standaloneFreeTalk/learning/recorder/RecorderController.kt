/*
 * Defines the recorder contract, which exposes recording state as a flow. Transcript and
 * consumeTranscript have defaults, so implementations without transcription need not override
 * them.
 */
package com.zalrarex.abceedanalytics.feature.standaloneFreeTalk.learning.recorder

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface RecorderController {
    val state: StateFlow<RecorderState>
    val sampleRateHz: Int
    val lastWavPath: String?
    val transcript: StateFlow<TranscriptState> get() = EMPTY_TRANSCRIPT

    fun start(conversationId: Int, localRecId: String)
    fun stop()
    fun cancel()
    fun release()
    fun consumeTranscript() {
        // default no-op
    }

    private companion object {
        /**
         * Every implementation that keeps the default transcript shares this flow, and it stays
         * None.
         */
        val EMPTY_TRANSCRIPT: StateFlow<TranscriptState> = MutableStateFlow(TranscriptState.None)
    }
}
