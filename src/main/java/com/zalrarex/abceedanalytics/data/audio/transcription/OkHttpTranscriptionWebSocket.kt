/*
 * Wraps an OkHttp WebSocket as a TranscriptionWebSocket. PCM is sent as binary messages,
 * queuedBytes reports OkHttp's pending outgoing bytes, and close sends its code without a reason.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import okhttp3.WebSocket
import okio.ByteString.Companion.toByteString

internal class OkHttpTranscriptionWebSocket(
    private val webSocket: WebSocket,
) : TranscriptionWebSocket {
    override fun queuedBytes(): Long = webSocket.queueSize()

    override fun sendText(text: String): Boolean = webSocket.send(text)

    override fun sendBinary(pcm: ByteArray): Boolean = webSocket.send(pcm.toByteString())

    override fun close(code: Int) {
        webSocket.close(code, null)
    }

    override fun cancel() {
        webSocket.cancel()
    }
}
