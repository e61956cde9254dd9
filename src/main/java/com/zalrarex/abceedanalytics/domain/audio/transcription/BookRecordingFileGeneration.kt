/*
 * Reports the current recording file generation, recorded-audio presence and whether a generation
 * is alive.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

interface BookRecordingFileGeneration {

    val currentFileGeneration: Int

    val hasRecordedAudio: Boolean

    fun isFileGenerationAlive(generation: Int): Boolean
}
