/*
 * A single-method factory that opens a WebSocket for a URL, handing it the listener for callbacks.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

/** Opens one transcription WebSocket. */
fun interface TranscriptionWebSocketFactory {
    fun open(url: String, listener: TranscriptionWebSocketListener): TranscriptionWebSocket
}
