/*
 * Declares Retrofit calls for AI explanations on two kinds of records, free writing and audio
 * recognition, each with the same set of calls: a post to request an explanation, a get to read it
 * back, and a post to report one explanation. Both sets share the same request and response model
 * types, so only the paths and id names differ. Record ids are strings, while explanation ids are
 * ints.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationPostResponse
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FreeWritingApi {

    @POST("v1/free-writing/records/{id_record}/explanations")
    suspend fun postFreeWritingRecordsExplanations(
        @Path("id_record") freeWritingId: String,
        @Body
        request: FreeWritingAiExplanationRequest,
    ): FreeWritingAiExplanationPostResponse

    @GET("v1/free-writing/records/{id_record}/explanations")
    suspend fun getFreeWritingRecordsExplanations(
        @Path("id_record") freeWritingId: String,
    ): FreeWritingAiExplanationResponse

    /**
     * With no return type the reply body is discarded, but a non-2xx status still throws.
     */
    @POST("v1/free-writing/explanations/{explanations_id}/report")
    suspend fun postFreeWritingExplanationsReport(
        @Path("explanations_id") freeWritingExplanationId: Int,
        @Body request: FreeWritingAiExplanationReportRequest,
    )

    /**
     * Mirrors the free-writing post above with the same body and result types, under the audio
     * recognition path.
     */
    @POST("v1/audio_recognition/records/{id_record}/explanations")
    suspend fun postAudioRecognitionRecordsExplanations(
        @Path("id_record") audioRecognitionId: String,
        @Body
        request: FreeWritingAiExplanationRequest,
    ): FreeWritingAiExplanationPostResponse

    @GET("v1/audio_recognition/records/{id_record}/explanations")
    suspend fun getAudioRecognitionRecordsExplanations(
        @Path("id_record") audioRecognitionId: String,
    ): FreeWritingAiExplanationResponse

    @POST("v1/audio_recognition/explanations/{explanation_id}/report")
    suspend fun postAudioRecognitionExplanationsReport(
        @Path("explanation_id") audioRecognitionExplanationId: Int,
        @Body request: FreeWritingAiExplanationReportRequest,
    )

}
