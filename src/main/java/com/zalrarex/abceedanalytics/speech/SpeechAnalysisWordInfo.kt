package com.zalrarex.abceedanalytics.speech

import com.google.cloud.speech.v1.WordInfo
import com.google.protobuf.Duration
import java.io.Serializable
import java.util.UUID

/**
 * A recognized word with its start and end in seconds from the start of the audio. Both times
 * are 0 when the recognizer gave no timing. Each word gets its own id.
 */
data class SpeechAnalysisWordInfo(
    val word: String,
    val startTimeSec: Float,
    val endTimeSec: Float,
    val wordId: String = UUID.randomUUID().toString(),
) : Serializable {
    constructor(info: WordInfo) : this(info.word, info.startTime.toSeconds(), info.endTime.toSeconds())
}

private fun Duration.toSeconds(): Float = seconds + nanos / 1_000_000_000f
