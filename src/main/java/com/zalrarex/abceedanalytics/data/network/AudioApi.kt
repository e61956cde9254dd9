/*
 * Starts audio recognition, polls its progress, fetches its result and posts pronunciation
 * grading. The start endpoint is declared twice. One variant parses the reply into SimpleResult
 * and the other into StartAudioRecognitionResponse, so which reply fields are read depends on the
 * variant used.
 */
package com.zalrarex.abceedanalytics.data.network

import com.zalrarex.abceedanalytics.domain.entity.api.audio.AudioRecognitionResultResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.PollingAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.audio.StartAudioRecognitionRequest
import com.zalrarex.abceedanalytics.domain.entity.api.audio.StartAudioRecognitionResponse
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingRequest
import com.zalrarex.abceedanalytics.domain.entity.api.book.pronounce.grading.BookPronounceGradingResponse
import com.zalrarex.abceedanalytics.domain.entity.api.common.SimpleResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AudioApi {

    /**
     * Returns an unsent Call whose reply is read only as a SimpleResult.
     */
    @POST("book/audio/recognition/start")
    fun startAudioRecognition(
        @Body info: StartAudioRecognitionRequest
    ): Call<SimpleResult>

    @POST("book/audio/recognition/start")
    fun startAudioRecognitionObservable(@Body info: StartAudioRecognitionRequest): Observable<StartAudioRecognitionResponse>

    /**
     * Each subscription sends one GET, and repeating it is left to the caller. A null id_record or
     * transcription_session_id is omitted from the query, and the session id defaults to null.
     */
    @GET("book/audio/recognition/polling")
    fun getBookAudioRecognitionPolling(
        @Query(value = "id_user") id_user: String,
        @Query(value = "id_record") id_record: String?,
        @Query(value = "id_test") id_test: String,
        @Query(value = "num_part") num_part: Int,
        @Query(value = "num_question") num_question: Int,
        @Query(value = "transcription_session_id") transcription_session_id: String? = null
    ): Observable<PollingAudioRecognitionResponse>

    /**
     * version defaults to 2 and is always sent. need_history defaults to null and appears only
     * when given, for example need_history=1.
     */
    @GET("book/audio/recognition/result")
    fun getBookAudioRecognitionResult(
        @Query(value = "id_user") id_user: String,
        @Query(value = "id_record") id_record: String?,
        @Query(value = "id_test") id_test: String,
        @Query(value = "num_part") num_part: Int,
        @Query(value = "num_question") num_question: Int,
        @Query(value = "version") version: Int = 2,
        @Query(value = "need_history") need_history: Int? = null
    ): Observable<AudioRecognitionResultResponse>

    /**
     * Posts the grading request as the body and emits the parsed grading response.
     */
    @POST("book/pronounce/grading")
    fun postBookPronounceGrading(@Body params: BookPronounceGradingRequest): Observable<BookPronounceGradingResponse>
}
