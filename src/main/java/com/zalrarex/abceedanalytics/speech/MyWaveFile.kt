/*
 * Writes a 16 kHz mono 16-bit linear PCM WAV file incrementally. createFile deletes any old file
 * and writes a 44-byte header with zero sizes. Each addPcmData call then appends samples at the
 * end and rewrites the RIFF and data size fields, so the header matches the length after every
 * chunk. I/O errors are printed and swallowed, and isReadyForAppend reports whether a header was
 * written and the file exists.
 */
package com.zalrarex.abceedanalytics.speech

import com.zalrarex.abceedanalytics.utils.extension.logWarn
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

class MyWaveFile {
    private var fileName: String = "/sdcard/sampleSound.wav"
    private var raf: RandomAccessFile? = null
    private var recFile: File? = null

    /* ヘッダを構成するパラメータたち */
    private val RIFF = byteArrayOf(82, 73, 70, 70) // "RIFF"
    /**
     * 36 is the 44-byte header minus the 8 bytes of the RIFF id and size field, i.e. the RIFF size
     * while no samples exist.
     */
    private var fileSize = 36 //+dataSize
    private val WAVE = byteArrayOf(87, 65, 86, 69) // "WAVE"

    // fmt チャンク
    private val fmt = byteArrayOf(102, 109, 116, 32) // "fmt "
    private val fmtSize = 16
    private val fmtID = byteArrayOf(1, 0) // リニアPCM= 1
    private val chCount: Short = 1 // モノラル：１　ステレオ：２
    /**
     * 16000 samples × 2 bytes × 1 channel = 32000 bytes per second.
     */
    private val bytePerSec = SAMPLING_RATE * (16 / 8) * chCount
    /**
     * Bytes per sample frame: 2 × 1 = 2.
     */
    private val blockSize = ((16 / 8) * chCount).toShort()
    private val bitPerSample: Short = 16

    // data チャンク
    private val data = byteArrayOf(100, 97, 116, 97) // "data"
    private var dataSize = 0

    private var isHeaderEstablished = false

    /** 2byteを格納したshort を リトルエンディアンな2byte配列にする */
    private fun littleEndianShort(num: Short): ByteArray {
        val buf = ByteBuffer.allocate(2) // short は 2byte
        return buf.order(ByteOrder.LITTLE_ENDIAN).putShort(num).array()
    }

    /** 4byteを格納したInt を リトルエンディアンな4byte配列にする */
    private fun littleEndianInteger(num: Int): ByteArray {
        val buf = ByteBuffer.allocate(4) // Integer は 4byte
        return buf.order(ByteOrder.LITTLE_ENDIAN).putInt(num).array()
    }

    /** dataサイズのデータを更新する */
    private fun updateDataSize() {
        // Everything after the 44-byte header counts as samples; for example, a 3244-byte file
        // gives 3200, a tenth of a second at 32000 bytes per second.
        dataSize = (recFile?.length()?:0).toInt() - 44
        val dataSizeArray = littleEndianInteger(dataSize) // リトルエンディアンに変換
        //dataのサイズを更新
        try {
            raf?.seek(DATA_SIZE_SEEK)
            raf?.write(dataSizeArray)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    private fun updateFileSize() {
        // The RIFF size excludes its own 8-byte id and size field, so the same 3244-byte file
        // gives 3236.
        fileSize = (recFile?.length()?:0).toInt() - 8
        val fileSizeArray = littleEndianInteger(fileSize) //リトルエンディアンに変換
        //ファイルのサイズを更新
        try {
            raf?.seek(FILE_SIZE_SEEK)
            raf?.write(fileSizeArray)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /* リアルタイムで編集するwavファイルに pcmを追記する。 */
    /** 録音できたデータを編集しているwavに追記する */
    fun addPcmData(pcm: ByteArray) {
        // Seeks to the end on every call because the size updates leave the file pointer inside
        // the header.
        try { raf?.seek(raf?.length()?:0)
            raf?.write(pcm)
        } catch (e: IOException) { e.printStackTrace() }

        //データサイズ、ファイルサイズを編集
        updateFileSize()
        updateDataSize()
    }

    /** 終える場合に閉じる */
    fun close() {
        // Clearing the flag makes isReadyForAppend fail after close even though raf still holds
        // the closed handle.
        isHeaderEstablished = false
        try { raf?.close()
        } catch (e: IOException) { e.printStackTrace() }
    }

    fun createFile(fName: String) {
        fileName = fName
        // Resets the sizes so the new file's header starts from zero samples.
        isHeaderEstablished = false
        fileSize = 36
        dataSize = 0
        recFile = File(fileName)
        if (recFile!!.exists()) { //ファイルが既に存在していた場合、削除する
            recFile!!.delete()
        }
        try { recFile?.createNewFile()   // ファイル作成
        } catch (e: IOException) { e.printStackTrace() }

        try { raf = RandomAccessFile(recFile, "rw") } // RandomAccessFileに変換
        catch (e: FileNotFoundException) { e.printStackTrace() }
        try {
            raf?.seek(0) // ファイルポインタを 0byte目（最初の位置）にセットする

            /* ヘッダ情報の書き込み */
            raf?.write(RIFF) // RIFF 識別子 4byte
            raf?.write(littleEndianInteger(fileSize)) // RIFF後のファイルサイズ 4byte リトルエンディアン
            raf?.write(WAVE) // RIFF形式でのオーディオデータ形式文字列 4byte

            /* fmt 情報の書き込み */
            raf?.write(fmt) // fmt チャンクの記述 ４byte
            raf?.write(littleEndianInteger(fmtSize)) // fmtのバイト数 4byte
            raf?.write(fmtID) // フォーマットID 2byte（1=リニアPCM）
            raf?.write(littleEndianShort(chCount)) // チャンネル数 2byte
            raf?.write(littleEndianInteger(SAMPLING_RATE)) // サンプリング周波数 4byte
            raf?.write(littleEndianInteger(bytePerSec)) // データ速度 Byte/sec 4 byte
            raf?.write(littleEndianShort(blockSize)) // ブロックサイズ 2byte
            raf?.write(littleEndianShort(bitPerSample)) // 量子化ビット数 2byte

            /* data 情報の書き込み */

            raf?.write(data) // dataチャンク　ここ以降に波形データが記述される　４byte
            raf?.write(littleEndianInteger(dataSize)) // 波形データの総バイト数　４byte
            // The header counts as established only when every write above succeeded on an open
            // handle.
            isHeaderEstablished = raf != null
        } catch (e: IOException) { e.printStackTrace() }
    }

    /**
     * Requires a header written by createFile since the last close, and a regular file at the
     * path.
     */
    fun isReadyForAppend(): Boolean {
        if (raf == null || !isHeaderEstablished) {
            logWarn("wav writer has no usable append handle")
            return false
        }
        val file = recFile
        if (file == null || !file.isFile) {
            logWarn("wav file for append does not exist")
            return false
        }
        return true
    }


    /**
     * Reopens an existing file for read-write without writing a header; the next append recomputes
     * both sizes from the file length.
     */
    fun loadFile(fName: String) {
        fileName = fName
        recFile = File(fileName)

        try { raf = RandomAccessFile(recFile, "rw")
        } catch (e: FileNotFoundException) { e.printStackTrace() }
    }
    companion object {
        const val SAMPLING_RATE = 16000

        /**
         * Offset of the RIFF size field, right after the 4-byte RIFF identifier.
         */
        const val FILE_SIZE_SEEK: Long = 4
        /**
         * Offset of the data size field: 12 bytes of RIFF header, plus 24 bytes of fmt chunk (8 +
         * 16), plus the 4-byte data id.
         */
        const val DATA_SIZE_SEEK: Long = 40
    }
}
