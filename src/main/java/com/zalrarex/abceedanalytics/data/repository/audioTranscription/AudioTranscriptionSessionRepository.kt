/*
 * Declares one suspending call that creates a transcription session from a transcription type and
 * a target, and returns the session response.
 */
package com.zalrarex.abceedanalytics.data.repository.audioTranscription

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionResponse
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType

interface AudioTranscriptionSessionRepository {
    suspend fun createSession(transcriptionType: TranscriptionType, target: TranscriptionTarget): AudioTranscriptionSessionResponse
}
