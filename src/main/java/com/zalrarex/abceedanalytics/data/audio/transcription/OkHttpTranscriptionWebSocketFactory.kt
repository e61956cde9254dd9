/*
 * Opens OkHttp WebSockets for transcription and forwards their lifecycle callbacks to a
 * TranscriptionWebSocketListener. open builds a plain request for the URL and obtains the client
 * from the Provider at call time. It then wraps the resulting socket, so callers only see the
 * transcription interface.
 */
package com.zalrarex.abceedanalytics.data.audio.transcription

import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/** OkHttp-backed implementation of [TranscriptionWebSocketFactory]. */
class OkHttpTranscriptionWebSocketFactory(
    private val client: Provider<OkHttpClient>,
) : TranscriptionWebSocketFactory {
    override fun open(
        url: String,
        listener: TranscriptionWebSocketListener,
    ): TranscriptionWebSocket {
        val request =
            Request
                .Builder()
                .url(url)
                .build()

        val socket =
            client.get().newWebSocket(
                request,
                object : WebSocketListener() {
                    override fun onOpen(
                        webSocket: WebSocket,
                        response: Response,
                    ) = listener.onOpen()

                    override fun onMessage(
                        webSocket: WebSocket,
                        text: String,
                    ) = listener.onTextFrame(text)

                    // Only the throwable is forwarded; the HTTP response that came with the
                    // failure is dropped.
                    override fun onFailure(
                        webSocket: WebSocket,
                        t: Throwable,
                        response: Response?,
                    ) = listener.onFailure(t)

                    // Answers a server close with code 1000 so the closing handshake finishes and
                    // onClosed follows. Binary messages are never forwarded, because only the text
                    // onMessage is overridden.
                    override fun onClosing(
                        webSocket: WebSocket,
                        code: Int,
                        reason: String,
                    ) {
                        webSocket.close(1000, null)
                    }

                    override fun onClosed(
                        webSocket: WebSocket,
                        code: Int,
                        reason: String,
                    ) = listener.onClosed()
                },
            )

        return OkHttpTranscriptionWebSocket(socket)
    }
}
