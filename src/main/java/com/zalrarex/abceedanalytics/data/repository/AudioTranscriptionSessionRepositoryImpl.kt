/*
 * Requests a new audio transcription session from the API and turns every failure except
 * cancellation into a DomainException. The request is built from the transcription type and
 * target, and the response is returned only after it is checked for a session id, ticket and
 * WebSocket URL.
 */
package com.zalrarex.abceedanalytics.data.repository

import com.zalrarex.abceedanalytics.data.api.AudioTranscriptionSessionApi
import com.zalrarex.abceedanalytics.data.exception.getDomainExceptionDataFromApiException
import com.zalrarex.abceedanalytics.data.exception.TechnicalExceptionData
import com.zalrarex.abceedanalytics.data.repository.audioTranscription.AudioTranscriptionSessionRepository
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionResponse
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionTarget
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.TranscriptionType
import com.zalrarex.abceedanalytics.exception.DomainException

import java.util.concurrent.CancellationException

class AudioTranscriptionSessionRepositoryImpl(
    private val api: AudioTranscriptionSessionApi
) : AudioTranscriptionSessionRepository {

    override suspend fun createSession(
        transcriptionType: TranscriptionType,
        target: TranscriptionTarget
    ): AudioTranscriptionSessionResponse =
        try {
            val response = api.postAudioTranscriptionSessions(
                AudioTranscriptionSessionRequest.of(transcriptionType, target)
            )
            // A usable session needs its id, ticket and WebSocket URL
            if (response.session_id.isNullOrBlank() || response.ticket.isNullOrBlank() || response.ws_url.isNullOrBlank()) {
                // Thrown inside the try, so the catch below sees it and rethrows it unchanged
                // through the DomainException branch.
                throw DomainException(TechnicalExceptionData.Net.InvalidResponse("transcription session field missing"))
            }
            response
        } catch (exception: Throwable) {
            // Cancellation is rethrown as is so a cancelled coroutine stops instead of being
            // reported as an API error.
            if (exception is CancellationException) {
                throw exception
            } else if (exception is DomainException) {
                throw exception
            } else {
                // Any other error is mapped to domain error data and wrapped, keeping the original
                // as the cause.
                throw DomainException(getDomainExceptionDataFromApiException(exception, null), exception)
            }
        }
}
