package com.zalrarex.abceedanalytics.data.audio.transcription

import ib.e_2

/**
 * Buffers captured PCM; `readFrame` bounds each read to the configured frame size.
 */
class TranscriptionPcmBuffer(
    private val maxFrameBytes: Int = TranscriptionStreamSpec.MAX_BINARY_FRAME_BYTES
) {

    private val buffer = e_2()

    fun append(pcm: ByteArray) {
        buffer.write(pcm)
    }

    fun clear() {
        buffer.a()
    }

    /**
     * A single leftover byte is not sendable.
     */
    val hasSendableFrame: Boolean
        get() = buffer.C0() >= BYTES_PER_SAMPLE

    val pendingBytes: Long
        get() = buffer.C0()

    fun readFrame(): ByteArray? {
        if (!hasSendableFrame) return null

        val pendingBytes = buffer.C0()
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
