/*
 * Pairs a transcription type with its target, the value a coordinator's target provider yields or
 * replaces with null.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType

data class AudioTranscriptionRecordingTarget(
    val transcriptionType: TranscriptionType,
    val target: TranscriptionTarget
)
