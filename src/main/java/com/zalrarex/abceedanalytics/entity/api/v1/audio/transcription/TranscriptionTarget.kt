/*
 * A transcription target is either a book question, located by test, part and question number, or
 * an AI correction question.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

sealed interface TranscriptionTarget {
    data class Book(
        val idTest: String,
        val numPart: Int,
        val numQuestion: Int,
    ) : TranscriptionTarget

    data class AiCorrection(val questionId: Int) : TranscriptionTarget
}
