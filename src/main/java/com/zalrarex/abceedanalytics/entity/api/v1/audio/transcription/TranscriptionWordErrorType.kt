/*
 * Per-word error kinds: either no error or a mispronunciation.
 */
package com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription

enum class TranscriptionWordErrorType {
    NONE,
    MISPRONUNCIATION,
}
