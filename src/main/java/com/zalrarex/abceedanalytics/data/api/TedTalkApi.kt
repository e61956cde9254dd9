/*
 * Declares Retrofit endpoints for TED talk categories and for video transcripts with AI
 * explanations attached to transcript phrases. Explanations are read and requested per
 * transcript-and-phrase pair, while a report targets an explanation id within a transcript and has
 * no phrase in its path.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.v1.videos.TedTalkCategoriesResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationReportRequest
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationReportResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationRequest
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptAiExplanationResponse
import com.zalrarex.abceedanalytics.entity.api.v1.videos.VideoTranscriptResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TedTalkApi {

    /**
     * Categories live under v1/videos, while the transcript calls below use v1/video in the
     * singular.
     */
    @GET("v1/videos/ted_talk")
    suspend fun getTedTalkCategories(): TedTalkCategoriesResponse

    @GET("v1/video/transcripts/{transcript_id}")
    suspend fun getVideoTranscript(@Path("transcript_id") transcriptId: Int): VideoTranscriptResponse

    /**
     * Shares its path with the POST below: this GET reads existing explanations, and the POST
     * sends a request body, both returning the same response type.
     */
    @GET("v1/video/transcripts/{transcript_id}/phrases/{phrase_id}/ai_explanations")
    suspend fun getTranscriptAiExplanations(
        @Path("transcript_id") transcriptId: Int,
        @Path("phrase_id") phraseId: Int
    ): VideoTranscriptAiExplanationResponse

    @POST("v1/video/transcripts/{transcript_id}/phrases/{phrase_id}/ai_explanations")
    suspend fun postTranscriptAiExplanation(
        @Path("transcript_id") transcriptId: Int,
        @Path("phrase_id") phraseId: Int,
        @Body request: VideoTranscriptAiExplanationRequest
    ): VideoTranscriptAiExplanationResponse

    /**
     * ai_explanation_id names the explanation being reported, and the phrase id is not part of
     * this path.
     */
    @POST("v1/video/transcripts/{transcript_id}/ai_explanations/{ai_explanation_id}/reports")
    suspend fun postTranscriptAiExplanationReport(
        @Path("transcript_id") transcriptId: Int,
        @Path("ai_explanation_id") aiExplanationId: Int,
        @Body request: VideoTranscriptAiExplanationReportRequest
    ): VideoTranscriptAiExplanationReportResponse
}
