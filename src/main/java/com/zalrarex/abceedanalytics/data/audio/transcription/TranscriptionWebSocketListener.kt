package com.zalrarex.abceedanalytics.data.audio.transcription

/** Callbacks from an open transcription WebSocket. */
interface TranscriptionWebSocketListener {
    fun onOpen()

    fun onTextFrame(text: String)

    /**
     * The throwable may be null; handlers must not assume a cause.
     */
    fun onFailure(throwable: Throwable?)

    fun onClosed()
}
