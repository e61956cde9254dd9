/*
 * Declares Retrofit endpoints for the phrase-learning pin. One path is read with GET and written
 * with POST, and both return PhraseLearningPinResponse, so setting the pin also yields a pin
 * response.
 */
package com.zalrarex.abceedanalytics.data.api

import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinRequest
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningPinResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRankingsResponse
import com.zalrarex.abceedanalytics.entity.api.videos.phraselearning.PhraseLearningRecommendationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface VideoPhraseLearningPinApi {

    @GET("v1/videos/phrase_learning/pin")
    suspend fun getPin(): PhraseLearningPinResponse

    @POST("v1/videos/phrase_learning/pin")
    suspend fun setPin(@Body request: PhraseLearningPinRequest): PhraseLearningPinResponse

    /**
     * level is an Int path segment; for example, 3 produces
     * v1/videos/phrase_learning/pin/levels/3/recommendations.
     */
    @GET("v1/videos/phrase_learning/pin/levels/{level}/recommendations")
    suspend fun getRecommendations(
        @Path("level") level: Int
    ): PhraseLearningRecommendationsResponse

    @GET("v1/videos/phrase_learning/pin/rankings")
    suspend fun getRankings(): PhraseLearningRankingsResponse
}
