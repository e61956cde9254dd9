/*
 * Recorder lifecycle states: Idle, Recording with elapsed time and a loudness value, Finalizing
 * while the file is being completed, and Failed.
 */
package com.zalrarex.abceedanalytics.conversationAudio.recorder

sealed interface ConversationRecorderState {
    object Idle : ConversationRecorderState
    data class Recording(
        val elapsedMs: Long,
        val decibel: Float
    ) : ConversationRecorderState
    object Finalizing : ConversationRecorderState
    object Failed : ConversationRecorderState
}
