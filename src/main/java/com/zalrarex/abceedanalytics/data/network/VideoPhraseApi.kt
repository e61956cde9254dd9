/*
 * Declares GET, POST and DELETE on one AI-explanation path keyed by a String phrase key.
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationRequest
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoPhraseAiExplanationResponse

interface VideoPhraseApi {

    @GET("v1/video_phrase/{phrase_unique_key}/ai_explanation")
    fun getVideoPhraseAiExplanation(
        @Path("phrase_unique_key") phraseKey: String
    ): Observable<VideoPhraseAiExplanationResponse>

    /**
     * The POST result is typed as a plain String, so the converter in use must be able to produce
     * a String from the response body.
     */
    @POST("v1/video_phrase/{phrase_unique_key}/ai_explanation")
    fun postVideoPhraseAiExplanation(
        @Path("phrase_unique_key") phraseKey: String,
        @Body body: VideoPhraseAiExplanationRequest
    ): Observable<String>

    @DELETE("v1/video_phrase/{phrase_unique_key}/ai_explanation")
    fun deleteVideoPhraseAiExplanation(
        @Path("phrase_unique_key") phraseKey: String
    ): Observable<Unit>
}
