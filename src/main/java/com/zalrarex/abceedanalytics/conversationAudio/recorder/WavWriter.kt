/*
 * Writes a mono 16-bit PCM WAV file incrementally through a RandomAccessFile. openAndWriteHeader
 * must run first: it recreates the file and writes the 44-byte header with a zero data size.
 * writePcm then appends little-endian samples and rewrites both size fields after each append, so
 * the file is a valid WAV after every call. close() releases the handle, and deleteFile() also
 * removes the file.
 */
package com.zalrarex.abceedanalytics.conversationAudio.recorder

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class WavWriter(
    private val file: File,
    private val sampleRate: Int
) {
    private companion object {
        /**
         * Header positions of the RIFF chunk size and the data chunk size.
         */
        const val FILE_SIZE_OFFSET = 4L
        const val DATA_SIZE_OFFSET = 40L
    }

    /**
     * Null before openAndWriteHeader and after close; writePcm does nothing while it is null.
     */
    private var raf: RandomAccessFile? = null
    /**
     * Running total of sample bytes, used for both size fields.
     */
    private var dataBytes = 0

    val path: String get() = file.path

    // Writes a 44-byte mono 16-bit PCM header with empty sizes.
    @Throws(IOException::class)
    fun openAndWriteHeader() {
        // Any existing file is replaced, so the header always starts a fresh file.
        if (file.exists()) file.delete()
        file.parentFile?.mkdirs()
        file.createNewFile()

        val stream = RandomAccessFile(file, "rw")
        raf = stream

        stream.seek(0)
        stream.write("RIFF".toByteArray())
        // The RIFF size is 36 plus the data bytes, which gives 36 for an empty data chunk.
        stream.write(int32Le(36))
        stream.write("WAVE".toByteArray())
        stream.write("fmt ".toByteArray())
        stream.write(int32Le(16))
        stream.write(int16Le(1))
        stream.write(int16Le(1))
        stream.write(int32Le(sampleRate))
        // The byte rate and the block align that follows come from one channel of 2-byte samples.
        stream.write(int32Le(sampleRate * 2))
        stream.write(int16Le(2))
        stream.write(int16Le(16))
        stream.write("data".toByteArray())
        stream.write(int32Le(0))
    }

    @Throws(IOException::class)
    fun writePcm(samples: ShortArray, count: Int) {
        val stream = raf ?: return
        // Two bytes per sample, low byte first; for example, -2 (0xFFFE) becomes FE FF.
        val bytes = ByteArray(count * 2)
        for (i in 0 until count) {
            val v = samples[i].toInt()
            val o = i * 2
            bytes[o] = (v and 0xFF).toByte()
            bytes[o + 1] = ((v shr 8) and 0xFF).toByte()
        }
        // Seek to the end, because the previous call left the pointer inside the header.
        stream.seek(stream.length())
        stream.write(bytes)
        dataBytes += bytes.size
        // Keep the RIFF and data chunk sizes in the header up to date.
        stream.seek(FILE_SIZE_OFFSET)
        stream.write(int32Le(dataBytes + 36))
        stream.seek(DATA_SIZE_OFFSET)
        stream.write(int32Le(dataBytes))
    }

    fun close() {
        raf?.close()
        raf = null
    }

    fun deleteFile() {
        close()

        if (file.exists()) file.delete()
    }

    private fun int16Le(value: Int): ByteArray =
        ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(value.toShort()).array()

    private fun int32Le(value: Int): ByteArray =
        ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(value).array()
}
