package com.zalrarex.abceedanalytics

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.shadows.ShadowAudioRecord

/** What a learner's microphone would record: a 16 kHz mono WAV file. */
object SpokenAudio {
    /** [voicedSeconds] of a loud 440 Hz tone (the speech stand-ins hear it as speech of that length). */
    fun wav(voicedSeconds: Double): File {
        val samples = (16000 * voicedSeconds).toInt()
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        repeat(samples) { pcm.putShort((3000 * Math.sin(it * 2 * Math.PI * 440 / 16000)).toInt().toShort()) }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + samples * 2); put("WAVEfmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            putInt(16000); putInt(32000); putShort(2); putShort(16); put("data".toByteArray()); putInt(samples * 2)
        }
        return File.createTempFile("spoken", ".wav").apply { deleteOnExit(); writeBytes(header.array() + pcm.array()) }
    }

    @Volatile private var samplesRead = 0L

    /** The microphone hears a steady voice (a 440 Hz tone) at the pace it is spoken. */
    fun intoMicrophone() = ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
        override fun readInShortArray(b: ShortArray, off: Int, n: Int, blocking: Boolean): Int {
            Thread.sleep(n / 16L)
            samplesRead += n
            for (i in 0 until n) b[off + i] = (3000 * Math.sin(i * 2 * Math.PI * 440 / 16000)).toInt().toShort()
            return n
        }
    })

    /** Speaks on until the recorder has read [seconds] more of the voice, however slowly the machine lets it read. */
    fun speak(seconds: Double) = (samplesRead + (16000 * seconds).toLong()).let { end -> check(StartSupport.idleUntil(30_000) { samplesRead >= end }) }
}
