package com.zalrarex.abceedanalytics.data.network

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import com.zalrarex.abceedanalytics.domain.entity.api.learning.fields.LearningFieldsScoresResponse

import java.time.LocalDate

/**
 * 学習分野に関連するAPIクライアント
 */
interface LearningFieldsApi {
    /**
     * @brief 分野スコアの取得
     */
    @GET("v1/learning_fields/{field_name}/scores")
    fun getLearningFieldsScores(
        @Path("field_name") fieldName: String,
        @Query("begin_date") beginDate: LocalDate?
    ): Observable<LearningFieldsScoresResponse>
}
