package com.zalrarex.abceedanalytics.data.audio.transcription

/**
 * Outbound side of an open connection.
 */
interface TranscriptionWebSocket {
    /**
     * TranscriptionPcmBuffer.readFrame yields frames no larger than
     * TranscriptionStreamSpec.MAX_BINARY_FRAME_BYTES.
     */
    fun sendBinary(pcm: ByteArray): Boolean

    fun sendText(text: String): Boolean

    /** Bytes enqueued for send but not yet on the wire. */
    fun queuedBytes(): Long

    fun close(code: Int)

    fun cancel()
}
