package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningMinutesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.LearningRecordHistoriesResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.QuestionCountsResponse
import com.zalrarex.abceedanalytics.domain.entity.api.learningrecord.RecordPeriodEnum

/**
 * 学習履歴に関連するAPIクライアント
 */
interface LearningRecordApi {
    /**
     * @brief 指定教材の学習時間
     */
    @GET("/v1/learning_record/books/{id_book}/learning_minutes")
    fun getLearningRecordLearningMinutesByBookId(
        @Path("id_book") id_book: String,
        @Query("period") period: RecordPeriodEnum
    ): Observable<LearningMinutesResponse>

    /**
     * @brief 学習時間
     */
    @GET("v1/learning_record/learning_minutes")
    fun getLearningRecordLearningMinutes(
        @Query("period") period: RecordPeriodEnum
    ): Observable<LearningMinutesResponse>

    /**
     * @brief 解いた問題数
     */
    @GET("v1/learning_record/question_counts")
    fun getLearningRecordQuestionCounts(
        @Query("period") period: RecordPeriodEnum
    ): Observable<QuestionCountsResponse>

    /**
     * @brief 指定教材の解いた問題数
     */
    @GET("v1/learning_record/books/{id_book}/question_counts")
    fun getLearningQuestionCountsByBookId(
        @Path("id_book") id_book: String,
        @Query("period") period: RecordPeriodEnum
    ): Observable<QuestionCountsResponse>

    /**
     * @brief 学習履歴
     */
    @GET("v1/learning_record/histories")
    fun getLearningRecordHistories(
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): Observable<LearningRecordHistoriesResponse>
}
