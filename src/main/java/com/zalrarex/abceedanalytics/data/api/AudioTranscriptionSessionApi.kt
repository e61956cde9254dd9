/*
 * Declares one Retrofit suspend call that creates an audio transcription session.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionRequest
import com.zalrarex.abceedanalytics.entity.api.v1.audio.transcription.AudioTranscriptionSessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioTranscriptionSessionApi {
    /**
     * A non-2xx reply makes this call throw instead of returning a response object.
     */
    @POST("v1/audio/transcription_sessions")
    suspend fun postAudioTranscriptionSessions(
        @Body
        body: AudioTranscriptionSessionRequest,
    ): AudioTranscriptionSessionResponse
}
