/*
 * Builds a 16 kHz, 16-bit, mono PCM WAV file on disk through a RandomAccessFile. It first writes a
 * 44-byte RIFF header with a zero data length, then appends blocks of samples at the end of the
 * file. After each append, the RIFF size at byte 4 and the data size at byte 40 are rewritten from
 * the current file length, so the header tracks the content at every step. Call createFile or
 * loadFile before appending, and close when done. Most I/O errors are printed and swallowed, so a
 * failed step leaves the file shorter rather than throwing.
 */
package com.zalrarex.abceedanalytics.presentation.contents.study.audioRecognition

import com.zalrarex.abceedanalytics.utils.LogUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class MyWaveFile {

    // ファイル操作
    private var fileName: String = "/sdcard/sampleSound.wav"
    private var recFile: File? = null
    private var raf: RandomAccessFile? = null

    // ヘッダ情報
    private val RIFF = byteArrayOf('R'.code.toByte(), 'I'.code.toByte(), 'F'.code.toByte(), 'F'.code.toByte())
    /**
     * Starts at 36, the RIFF size of a header-only file: 44 bytes minus the 8-byte RIFF id and
     * size field. updateFileSize replaces it after each append.
     */
    private var fileSize = 36
    private val WAVE = byteArrayOf('W'.code.toByte(), 'A'.code.toByte(), 'V'.code.toByte(), 'E'.code.toByte())
    private val fmt = byteArrayOf('f'.code.toByte(), 'm'.code.toByte(), 't'.code.toByte(), ' '.code.toByte())
    private val fmtSize = 16
    private val fmtID = byteArrayOf(0x01, 0x00)
    private val chCount = 1.toShort()
    private val sampleRate = SAMPLING_RATE
    /**
     * 16000 samples times 2 bytes times 1 channel gives 32000 bytes per second, and blockSize is
     * likewise 2 bytes per frame.
     */
    private val bytePerSec = sampleRate * Short.SIZE_BITS / 8 * chCount
    private val blockSize = (Short.SIZE_BITS / 8 * chCount).toShort()
    private val bitPerSample = 16.toShort()
    private val data = byteArrayOf('d'.code.toByte(), 'a'.code.toByte(), 't'.code.toByte(), 'a'.code.toByte())
    private var dataSize = 0

    companion object {
        /**
         * Byte offsets of the two size fields inside the header layout that createFile writes.
         */
        const val FILE_SIZE_SEEK: Long = 4
        const val DATA_SIZE_SEEK: Long = 40
        const val SAMPLING_RATE = 16000
    }

    private fun littleEndianInteger(i: Int): ByteArray {
        return ByteBuffer.allocate(Int.SIZE_BITS / Byte.SIZE_BITS).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array()
    }

    private fun littleEndianShort(s: Short): ByteArray {
        return ByteBuffer.allocate(Short.SIZE_BITS / Byte.SIZE_BITS).order(ByteOrder.LITTLE_ENDIAN).putShort(s).array()
    }

    private fun littleEndianShorts(s: ShortArray): ByteArray {
        // Turns each sample into two bytes, low byte first, so 0x0102 becomes 02 01 and an
        // n-sample array becomes 2n bytes.
        val buf = s.indices.flatMap { littleEndianShort(s[it]).toList() }.toByteArray()
        return buf
    }

    private fun updateDataSize() {
        val currentDataSize = if (recFile != null) recFile!!.length().toInt() else 0

        // 44 is the header length written by createFile, so a 364-byte file holds 320 bytes of
        // samples.
        dataSize = currentDataSize - 44

        LogUtils.TAG(this)

        val currentDataSize4byte = littleEndianInteger(dataSize)

        try {
            raf?.seek(DATA_SIZE_SEEK)
            raf?.write(currentDataSize4byte)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    private fun updateFileSize() {
        val currentFileSize = if (recFile != null) recFile!!.length().toInt() else 0

        // The RIFF size excludes its own 8-byte id and size field, so the same 364-byte file
        // records 356.
        fileSize = currentFileSize - 8

        LogUtils.TAG(this)
        val currentFileSize4byte = littleEndianInteger(fileSize)

        try {
            raf?.seek(FILE_SIZE_SEEK)
            raf?.write(currentFileSize4byte)
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun addBigEndianData(shortData: ShortArray) {
        try {

            // Seeks to the current end so that each call appends after earlier samples instead of
            // overwriting the header.
            val fileByteLength = if (raf != null) raf!!.length() else 0L
            raf?.seek(fileByteLength)
            raf?.write(littleEndianShorts(shortData))

        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Both sizes are recomputed from the file length, so they reflect whatever actually
        // reached the file, even if the write above failed partway.
        updateFileSize()
        updateDataSize()
    }

    fun close() {
        try {
            raf?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun createFile(fName: String) {
        fileName = fName
        recFile = File(fileName)

        if (recFile!!.exists()) { // すでにファイルが存在したら上書き
            recFile!!.delete()
        }
        try {
            recFile!!.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            raf = RandomAccessFile(recFile!!, "rw")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            // Only a failure to open is rethrown to the caller; other errors in this method are
            // just printed.
            throw e
        }

        try {
            // Writes the header fields in order, with multi-byte values little-endian, for 44
            // bytes in total: RIFF id, size, WAVE, fmt id, 16, format 1, channels, rate, byte
            // rate, block size, bits, data id, data size.
            raf?.seek(0)
            raf?.write(RIFF)
            raf?.write(littleEndianInteger(fileSize))//(RIFF chunk size = FILE_SIZE)
            raf?.write(WAVE)
            raf?.write(fmt)
            raf?.write(littleEndianInteger(fmtSize))//(fmt chunk size = 16)
            raf?.write(fmtID)
            raf?.write(littleEndianShort(chCount))//(channel count =1)
            raf?.write(littleEndianInteger(sampleRate))
            raf?.write(littleEndianInteger(bytePerSec))
            raf?.write(littleEndianShort(blockSize))
            raf?.write(littleEndianShort(bitPerSample))
            raf?.write(data)
            raf?.write(littleEndianInteger(dataSize))
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Opens the file in rw mode without writing a header, so appends go after its existing bytes.
     * RandomAccessFile creates the file if it is absent, and a failure to open is only printed.
     */
    fun loadFile(fName: String) {
        fileName = fName
        recFile = File(fileName)

        try {
            raf = RandomAccessFile(recFile!!, "rw")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

    }


}
