package com.zalrarex.abceedanalytics.data.audio.transcription

import okio.Buffer

/**
 * Buffers captured PCM; `readFrame` bounds each read to the configured frame size.
 */
class TranscriptionPcmBuffer(
    private val maxFrameBytes: Int = TranscriptionStreamSpec.MAX_BINARY_FRAME_BYTES
) {

    private val buffer = Buffer()

    fun append(pcm: ByteArray) {
        buffer.write(pcm)
    }

    fun clear() {
        buffer.clear()
    }

    /**
     * A single leftover byte is not sendable.
     */
    val hasSendableFrame: Boolean
        get() = buffer.size >= BYTES_PER_SAMPLE

    val pendingBytes: Long
        get() = buffer.size

    fun readFrame(): ByteArray? {
        if (!hasSendableFrame) return null

        val pendingBytes = buffer.size
        val frameBytes = minOf(pendingBytes, maxFrameBytes.toLong())
        // With 6,401 bytes pending, 6,400 are read (the frame cap); with 5 pending, 4 are read and
        // the odd byte waits for its pair.
        val alignedFrameBytes = frameBytes - (frameBytes % BYTES_PER_SAMPLE)
        return buffer.readByteArray(alignedFrameBytes)
    }

    private companion object {
        // Frames are kept aligned to whole 16-bit samples.
        const val BYTES_PER_SAMPLE = 2L
    }
}
