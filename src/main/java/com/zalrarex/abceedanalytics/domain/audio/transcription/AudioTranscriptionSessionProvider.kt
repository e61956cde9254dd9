/*
 * Contract for opening one stream session per transcription type, target, coroutine scope and run
 * number; being a fun interface, a lambda or method reference such as the factory's create
 * satisfies it.
 */
package com.zalrarex.abceedanalytics.domain.audio.transcription

import com.zalrarex.abceedanalytics.data.audio.transcription.AudioTranscriptionStreamSession
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import kotlinx.coroutines.CoroutineScope

fun interface AudioTranscriptionSessionProvider {
    fun create(
        transcriptionType: TranscriptionType,
        target: TranscriptionTarget,
        scope: CoroutineScope,
        runId: Int
    ): AudioTranscriptionStreamSession
}
