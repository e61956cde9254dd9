/*
 * Declares Retrofit endpoints for one-phrase training: a list, recommended items, detail, bookmark
 * add and remove, questions and result posting. All except the list are keyed by an Int training
 * id. Every method but getVideoOnePhraseQuestions returns a cold Observable that sends its request
 * on subscription. That one returns a Call, which runs once through execute() or enqueue().
 */
package com.zalrarex.abceedanalytics.data.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Observable
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingDetailResource
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingLevelQuestionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingListResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingRecommendResponse
import com.zalrarex.abceedanalytics.domain.entity.api.movie.VideoOnePhraseTrainingResultRequest

interface MovieOnePhraseApi {

    /**
     * idBook is nullable, and Retrofit omits a null query value, so null sends no id_book
     * parameter at all.
     */
    @GET("v1/video_one_phrase/trainings")
    fun getVideoOnePhraseList(
        @Query("id_book") idBook: String?
    ): Observable<VideoOnePhraseTrainingListResponse>

    @GET("v1/video_one_phrase/trainings/{one_phrase_id}")
    fun getVideoOnePhraseDetail(
        @Path("one_phrase_id") onePhraseId: Int
    ): Observable<VideoOnePhraseTrainingDetailResource>

    @GET("v1/video_one_phrase/trainings/recommended")
    fun getVideoOnePhraseRecommended(): Observable<VideoOnePhraseTrainingRecommendResponse>

    /**
     * Bookmark POST and DELETE share one path and differ only in HTTP method; neither sends a
     * body, and Unit discards the response.
     */
    @POST("v1/video_one_phrase/trainings/{one_phrase_id}/bookmark")
    fun postVideoOnePhrasesBookmark(@Path("one_phrase_id") onePhraseId: Int): Observable<Unit>

    @DELETE("v1/video_one_phrase/trainings/{one_phrase_id}/bookmark")
    fun deleteVideoOnePhrasesBookmark(@Path("one_phrase_id") onePhraseId: Int): Observable<Unit>

    @GET("v1/video_one_phrase/trainings/{one_phrase_id}/questions")
    fun getVideoOnePhraseQuestions(
        @Path("one_phrase_id") onePhraseId: Int,
    ): Call<VideoOnePhraseTrainingLevelQuestionResponse>

    @POST("v1/video_one_phrase/trainings/{one_phrase_id}/results")
    fun postVideoOnePhraseTrainingResult(
        @Path("one_phrase_id") onePhraseId: Int,
        @Body body: VideoOnePhraseTrainingResultRequest,
    ): Observable<Unit>
}
