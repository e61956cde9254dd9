package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationPostResponse
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.freeWriting.FreeWritingAiExplanationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The free-writing and audio-recognition endpoints share request and response types, so changing
 * either type affects both sets of paths.
 */
internal interface FreeWritingApi {

    @POST("v1/free-writing/records/{id_record}/explanations")
    suspend fun postFreeWritingRecordsExplanations(
        @Path("id_record") id_record: String,
        @Body
        body: FreeWritingAiExplanationRequest,
    ): FreeWritingAiExplanationPostResponse

    @GET("v1/free-writing/records/{id_record}/explanations")
    suspend fun getFreeWritingRecordsExplanations(
        @Path("id_record") id_record: String,
    ): FreeWritingAiExplanationResponse

    /**
     * Returns Unit, so only success matters and a non-2xx status is thrown. The placeholder is
     * explanations_id here but explanation_id in the audio variant, and each must match its own
     * annotation.
     */
    @POST("v1/free-writing/explanations/{explanations_id}/report")
    suspend fun postFreeWritingExplanationsReport(
        @Path("explanations_id") explanations_id: Int,
        @Body body: FreeWritingAiExplanationReportRequest,
    )

    @POST("v1/audio_recognition/records/{id_record}/explanations")
    suspend fun postAudioRecognitionRecordsExplanations(
        @Path("id_record") id_record: String,
        @Body
        body: FreeWritingAiExplanationRequest,
    ): FreeWritingAiExplanationPostResponse

    @GET("v1/audio_recognition/records/{id_record}/explanations")
    suspend fun getAudioRecognitionRecordsExplanations(
        @Path("id_record") id_record: String,
    ): FreeWritingAiExplanationResponse

    @POST("v1/audio_recognition/explanations/{explanation_id}/report")
    suspend fun postAudioRecognitionExplanationsReport(
        @Path("explanation_id") explanation_id: Int,
        @Body body: FreeWritingAiExplanationReportRequest,
    )

}
