/*
 * Transcription kinds, each paired with a fixed lowercase string in apiValue.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

enum class TranscriptionType(val apiValue: String) {
    READING("reading"),
    SPEAKING("speaking"),
}
