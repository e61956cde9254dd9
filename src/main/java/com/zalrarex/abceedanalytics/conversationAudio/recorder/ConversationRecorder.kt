/*
 * Contract for a microphone recorder that publishes its progress as a state flow and exposes the
 * finished WAV path.
 */
package com.zalrarex.abceedanalytics.conversationAudio.recorder

import kotlinx.coroutines.flow.StateFlow

interface ConversationRecorder {
    val state: StateFlow<ConversationRecorderState>
    val sampleRateHz: Int
    val lastWavPath: String?

    fun start()
    fun stop()
    fun cancel()
}
