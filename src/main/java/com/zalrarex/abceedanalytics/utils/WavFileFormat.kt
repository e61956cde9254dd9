/*
 * Reads the sample rate stored at a fixed offset in a WAV header and returns it as an Int, or null
 * when the file is missing, shorter than that field, unreadable, or holds a value that is not
 * positive.
 */
package com.zalrarex.abceedanalytics.utils

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.io.RandomAccessFile

internal object WavFileFormat {
    private const val SAMPLE_RATE_OFFSET = 24L
    private const val SAMPLE_RATE_BYTES = 4
    private const val MIN_HEADER_BYTES = SAMPLE_RATE_OFFSET + SAMPLE_RATE_BYTES

    fun readSampleRate(filePath: String): Int? {
        val file = File(filePath)
        if (!file.isFile || file.length() < MIN_HEADER_BYTES) return null

        return try {
            RandomAccessFile(file, "r").use { raf ->
                val buffer = ByteArray(SAMPLE_RATE_BYTES)
                raf.seek(SAMPLE_RATE_OFFSET)
                raf.readFully(buffer)

                // Decodes the bytes little-endian, masking each with 0xFF so a signed byte does
                // not spread ones into higher bits; for example, bytes 44 AC 00 00 give 0xAC44,
                // which is 44100.
                val sampleRate = (buffer[0].toInt() and 0xFF) or
                    ((buffer[1].toInt() and 0xFF) shl 8) or
                    ((buffer[2].toInt() and 0xFF) shl 16) or
                    ((buffer[3].toInt() and 0xFF) shl 24)

                sampleRate.takeIf { it > 0 }
            }
        } catch (error: Exception) {
            logWarn("readSampleRate failed: ${error.javaClass.simpleName}", false)
            null
        }
    }
}
