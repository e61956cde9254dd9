/*
 * Describes one transcription request for a WAV file in a conversation.
 */
package com.zalrarex.abceedanalytics.domain.usecase.freetalk

data class TranscribeRequest(
    val conversationId: Int,
    val localRecId: String,
    val wavPath: String,
    val sampleRate: Int,
    val requestVersion: Int,
)
